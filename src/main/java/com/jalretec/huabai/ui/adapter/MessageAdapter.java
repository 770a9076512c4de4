/*
 * Shows a list of MsgEntity rows, each with a title, a creation time and content text from
 * viewcell_message. The adapter keeps one list that the data methods change in place and then
 * notify, so the RecyclerView redraws after those calls. setData replaces the contents, addAll and
 * addData append, and removeData deletes by index.
 */
package com.jalretec.huabai.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.bean.MsgEntity;

import java.util.ArrayList;
import java.util.List;

/*消息*/

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewCell> {

    /**
     * Either a new empty list or the caller's own list, kept without copying, so outside edits to
     * that list change what is shown without any notify.
     */
    private List<MsgEntity> mList;

    public MessageAdapter() {
        mList = new ArrayList<>();
    }

    public MessageAdapter(List<MsgEntity> mList) {
        this.mList = mList;
    }

    public void setData(List<MsgEntity> models){
        mList.clear();
        mList.addAll(models);
        notifyDataSetChanged();
    }

    public void addAll(List<MsgEntity> models){
        mList.addAll(models);
        notifyDataSetChanged();
    }

    public void addData(MsgEntity model){
        mList.add(model);
        // Reports one insertion at the new last index, e.g. a fourth item goes in at index 3, so
        // only that row is added instead of the whole list refreshing.
        notifyItemInserted(mList.size() - 1);
    }
    public void removeData(int position) {
        // The position must lie between 0 and size minus 1, or List.remove throws before anything
        // is notified.
        mList.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public MessageViewCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewcell_message,parent,false);
        return new MessageViewCell(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewCell holder, int position) {
        MsgEntity cell = mList.get(position);
        holder.bind(cell);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MessageViewCell extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView date;
        private final TextView content;

        public MessageViewCell(View view) {
            super(view);
            title = view.findViewById(R.id.title);//消息标题
            date = view.findViewById(R.id.time);//消息日期
            content = view.findViewById(R.id.subTitle);//消息内容
        }

        public void bind(MsgEntity cell) {
            title.setText(cell.getTitle());
            date.setText(cell.getCreate_time());
            content.setText(cell.getContent());
        }
    }
}
