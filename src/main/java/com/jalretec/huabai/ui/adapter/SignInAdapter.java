/*
 * Shows a row of CheckInfo.CheckModel days using include_sign_item and the shared ViewCell holder,
 * which draws each day as checked in or not. Taps on any day are passed to the listener with the
 * holder's current adapter position.
 */
package com.jalretec.huabai.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.bean.CheckInfo;

import java.util.ArrayList;
import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<ViewCell> {
    private final List<CheckInfo.CheckModel> mList;
    private OnItemClickListener mOnItemClickListener;

    public SignInAdapter() {
        mList = new ArrayList<>();
    }

    public SignInAdapter(List<CheckInfo.CheckModel> mList) {
        this.mList = mList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setData(List<CheckInfo.CheckModel> models){
        mList.clear();
        mList.addAll(models);
        notifyDataSetChanged();
    }

    public void addAll(List<CheckInfo.CheckModel> models){
        mList.addAll(models);
        notifyDataSetChanged();
    }

    public void addData(CheckInfo.CheckModel model){
        mList.add(model);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying, so rows on screen stay until the next notify or setData.
     */
    public void clear(){
        mList.clear();
    }

    @NonNull
    @Override
    public ViewCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_sign_item,parent,false);
        return new ViewCell(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewCell holder, int position) {
        CheckInfo.CheckModel cell = mList.get(position);
        holder.bind(cell);
        // The listener is read when the tap happens, not when the row binds, so it can be set
        // after binding but before the first tap. getAdapterPosition gives the row's current index
        // even if items moved since this bind.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v,holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
