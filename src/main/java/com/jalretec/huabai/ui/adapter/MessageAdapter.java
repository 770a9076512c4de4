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

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.EvaluationViewCell> {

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
        notifyItemInserted(mList.size() - 1);
    }
    public void removeData(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public EvaluationViewCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewcell_message,parent,false);
        return new EvaluationViewCell(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EvaluationViewCell holder, int position) {
        MsgEntity cell = mList.get(position);
        holder.bind(cell);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class EvaluationViewCell extends RecyclerView.ViewHolder {

        private final TextView Evaluation_title;
        private final TextView Evaluation_date;
        private final TextView Evaluation_content;

        public EvaluationViewCell(View view) {
            super(view);
            Evaluation_title = (TextView) view.findViewById(R.id.title);//评估标题
            Evaluation_date = (TextView) view.findViewById(R.id.time);//评估日期
            Evaluation_content = (TextView) view.findViewById(R.id.subTitle);//评估内容
        }

        public void bind(MsgEntity cell) {
            Evaluation_title.setText(cell.getTitle());
            Evaluation_date.setText(cell.getCreate_time());
            Evaluation_content.setText(cell.getContent());
        }
    }
}
