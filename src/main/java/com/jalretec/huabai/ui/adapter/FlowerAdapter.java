/*
 * Binds each ImagTextBean row by setting its title and loading its image into the icon,
 * center-cropped and then rounded with a 30 pixel corner radius.
 */
package com.jalretec.huabai.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.MyApplication;
import com.jalretec.huabai.ui.bean.ImagTextBean;

public class FlowerAdapter extends BaseQuickAdapter<ImagTextBean, BaseViewHolder> {


    public FlowerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImagTextBean model) {

        holder.setText(R.id.title, model.getTitle());

        ImageView icon = holder.getView(R.id.icon);

        // Glide is tied to the application context rather than a screen, so the load is not
        // stopped by a screen's lifecycle; loading into the same view on rebind replaces the
        // earlier request.
        Glide.with(MyApplication.context)
                .load(model.getImage())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30))))
                .into(icon);

    }

}
