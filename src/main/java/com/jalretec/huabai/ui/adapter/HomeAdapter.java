/*
 * Binds each ImagTextBean row by setting its title and loading its image into the icon as is, with
 * no crop or corner transformation.
 */
package com.jalretec.huabai.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.MyApplication;
import com.jalretec.huabai.ui.bean.ImagTextBean;

public class HomeAdapter extends BaseQuickAdapter<ImagTextBean, BaseViewHolder> {


    public HomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImagTextBean model) {

        holder.setText(R.id.title, model.getTitle());

        ImageView icon = holder.getView(R.id.icon);

        // Using the application context keeps the request alive beyond any one screen; loading
        // into the same view on rebind cancels the earlier request.
        Glide.with(MyApplication.context)
                .load(model.getImage())
                .into(icon);

    }

}
