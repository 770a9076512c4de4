/*
 * Binds each TitleBean row: tints the row background, writes the category name into the title
 * view, and loads the image into the icon with a center crop followed by rounded corners.
 */
package com.jalretec.huabai.ui.adapter;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.MyApplication;
import com.jalretec.huabai.ui.bean.TitleBean;
import com.jalretec.huabai.ui.utile.ColorUtils;
import com.jalretec.huabai.ui.view.SVerticalTextView;

public class CateAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {


    public CateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TitleBean model) {
        LinearLayout layout_bg = holder.findView(R.id.layout_bg);
        // A new color is taken on every bind, so a row that is recycled or rebound may show a
        // different tint than before; SRC_ATOP paints the color only where the background is
        // already drawn.
        layout_bg.getBackground().setColorFilter(ColorUtils.randomLightColor(), PorterDuff.Mode.SRC_ATOP);

        View title = holder.findView(R.id.title);

        // The title view may be the vertical text view or a plain TextView, depending on the
        // layout passed in; if it is neither, no text is set.
        if (title instanceof SVerticalTextView) {
            SVerticalTextView stv = (SVerticalTextView) title;
            stv.setText(model.getCategory_name(), true, false);
        } else if (title instanceof TextView) {
            holder.setText(R.id.title, model.getCategory_name());
        }

        ImageView icon = holder.getView(R.id.icon);

        // Cropping runs before rounding, so the 20 pixel corners are cut from the already cropped
        // image.
        Glide.with(MyApplication.context)
                .load(model.getImage())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20))))
                .into(icon);

    }

}
