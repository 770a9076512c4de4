/*
 * Feeds banner pages: each page inflates viewcell_page and shows one ImagTextBean's image, title
 * and content, plus a category heading held by the adapter. The heading is one value shared by
 * every page, so setCateTitle must be called before pages bind, or pages already bound keep the
 * old heading until they are rebound.
 */
package com.jalretec.huabai.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.MyApplication;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.view.VerticalTextView;
import com.youth.banner.adapter.BannerAdapter;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class ImageAdapter extends BannerAdapter<ImagTextBean, ImageAdapter.BannerViewHolder> {
    /**
     * Heading shown on every page; it is null until set, and then the heading view shows no text.
     */
    String cateTitle;

    public String getCateTitle() {
        return cateTitle;
    }

    public void setCateTitle(String cateTitle) {
        this.cateTitle = cateTitle;
    }

    public ImageAdapter(List<ImagTextBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewcell_page, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ImagTextBean data, int position, int size) {
        holder.bind(data);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        private final ImageView icon;
        /**
         * The title is the custom vertical text view, so viewcell_page must declare tvTitle with
         * that type or the lookup's cast fails when the holder is built.
         */
        private final VerticalTextView title;
        private final TextView cate_title;
        private final TextView content;

        public BannerViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.tvTitle);
            cate_title = view.findViewById(R.id.cate_title);
            content = view.findViewById(R.id.content);
        }


        public void bind(ImagTextBean cell) {
            Glide.with(MyApplication.context)
                    .load(cell.getImage())
                    .into(icon);
            cate_title.setText(getCateTitle());
            title.setText(cell.getTitle());
            // The plain text is set first, then RichText renders the same content into that view
            // and replaces it; bind(this) ties the render to this holder.
            content.setText(cell.getContent());
            RichText.from(cell.getContent())
                    .bind(this)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)//设定图片最大和最小宽高,在宽高变化的情况下也不会超过该范围
                    .into(content);
        }
    }
}
