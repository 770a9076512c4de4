/*
 * Holder for one sign-in day. A day checked in (is_check equal to 1) shows the highlight icon and
 * a fixed label; any other value shows the normal icon and the day number.
 */
package com.jalretec.huabai.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.bean.CheckInfo;

class ViewCell extends RecyclerView.ViewHolder {
    private LinearLayout layout;
    private ImageView Signed;
    private TextView date;

    public ViewCell(View view) {
        super(view);
        layout = view.findViewById(R.id.sign_item_bg);
        Signed = view.findViewById(R.id.signed_in);//icon
        date = view.findViewById(R.id.date);
    }

    public void bind(CheckInfo.CheckModel cell) {
        if (cell.getIs_check()==1){
            Signed.setImageResource(R.mipmap.icon_sign_highlight);
            date.setText("已签到");
        } else {
            Signed.setImageResource(R.mipmap.icon_sign_normal);
            // The number is the holder's adapter position plus one, so the third item (position 2)
            // reads 3天.
            date.setText(getAdapterPosition()+1+ "天");
        }
    }

}
