/*
 * Lists SettingItem rows with an icon, a title, an optional subtitle and, in the default style, an
 * arrow. The STYLE value chosen at construction decides which layout every row uses. A click on a
 * row reports its current position and the item at that position in the adapter's list to one
 * listener.
 */
package com.jalretec.huabai.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.bean.SettingItem;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewCell> {
    private List<SettingItem> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Style 0 is the default layout with an arrow; any other value switches to viewcell_set_style1
     * and skips the arrow lookup. Only the style constructor changes it.
     */
    private int STYLE = 0;

    public SettingAdapter() {
        mList = new ArrayList<>();
    }

    public SettingAdapter(int style) {
        mList = new ArrayList<>();
        this.STYLE = style;
    }

    public SettingAdapter(List<SettingItem> mList) {
        this.mList = mList;
    }

    public void setData(List<SettingItem> models){
        mList.clear();
        mList.addAll(models);
        notifyDataSetChanged();
    }

    public void addAll(List<SettingItem> models){
        mList.addAll(models);
        notifyDataSetChanged();
    }

    public void addData(SettingItem model){
        mList.add(model);
        notifyDataSetChanged();
    }

    public SettingItem get(int i){
        return mList.get(i);
    }
    public List<SettingItem> getDataList(){
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so viewType is 0 for every row; the test is true only
        // when STYLE is 0. For example, new SettingAdapter(1) makes every row use the style1
        // layout.
        if (viewType==STYLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewcell_set_default,parent,false);
            return new ViewCell(view,mOnItemClickListener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewcell_set_style1,parent,false);
            return new ViewCell(view,mOnItemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewCell holder, int position) {

        SettingItem cell = mList.get(position);
        holder.bind(cell);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewCell extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView icon;
        private final TextView title, subTitle;
        private ImageView arrow;
        private final OnItemClickListener mListener;

        /**
         * The listener is captured when the row is created, so setOnItemClickListener has to run
         * before the list first lays out; holders created earlier keep the old value.
         */
        public ViewCell(View view, OnItemClickListener listener) {
            super(view);
            icon = view.findViewById(R.id.icon);//icon
            title = view.findViewById(R.id.title);//标题
            subTitle = view.findViewById(R.id.subTitle);
            if (STYLE==0) {
                arrow = view.findViewById(R.id.arrow);
            }
            mListener = listener;
            view.setOnClickListener(this);
        }

        public void bind(SettingItem cell) {
            // Icon ids of 0 or below mean no icon and hide the view.
            if (cell.getIcon() > 0) {
                icon.setImageResource(cell.getIcon());
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
            title.setText(cell.getTitle());
            // The subtitle view may be absent from a layout, in which case findViewById returned
            // null and this step is skipped. A null or empty subtitle hides the view instead of
            // leaving blank space.
            if (subTitle!=null) {
                if (cell.getSubTitle()==null || cell.getSubTitle().isEmpty()) {
                    subTitle.setVisibility(View.GONE);
                } else {
                    subTitle.setVisibility(View.VISIBLE);
                    subTitle.setText(cell.getSubTitle());
                }
            }
            // The arrow was only looked up in style 0, so it is only touched there.
            if (STYLE==0) {
                arrow.setVisibility(cell.getArrow()?View.VISIBLE:View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                default:
                    // Only the default branch exists, so any click on the row goes to
                    // onItemSignClick with the layout position and the item at that position.
                    mListener.onItemSignClick(v,getLayoutPosition(), mList.get(getLayoutPosition()));
                    break;
            }
        }

    }

    public interface OnItemClickListener {
        /**
         * Implementers may leave this method out; the adapter only calls onItemSignClick.
         */
        default void onItemClick(View view, int position) {}
        void onItemSignClick(View view, int position, SettingItem model);
    }
}
