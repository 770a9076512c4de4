/*
 * Paged list of image-text items for one category, identified by the intent extras "id" and
 * "category_name". getdatalist fetches pages of ten items from MineService.rx_get_list.
 * Pull-to-refresh requests page 1 and replaces the list; load-more requests the page after index
 * and appends to it. list backs both the adapter and the item click handler, which passes the
 * clicked item's id and image to ImageTextmsgActivity.
 */
package com.jalretec.huabai.ui.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityCateBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 分类详情
 */
public class CateActivity extends BaseActivity<ActivityCateBinding> {
    /**
     * Category ID from the intent, sent as cate_id with every page request.
     */
    private String id;
    private HomeAdapter adapter;
    private List<ImagTextBean> list;
    /**
     * Number of the last page loaded successfully; 0 means none yet. The next load-more asks for
     * index + 1.
     */
    private int index;

    @Override
    protected ActivityCateBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityCateBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        // The title bar gets the nav_color background, and the back button and title are drawn
        // white. SRC_ATOP keeps the background drawable's shape but replaces its color.
        mBinding.toolbar.llTitle.setBackgroundColor(getResources().getColor(R.color.nav_color, null));
        mBinding.toolbar.backView.getBackground().setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_ATOP);
        mBinding.toolbar.title.setTextColor(Color.WHITE);

        id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("category_name");
        mBinding.toolbar.title.setText(title);

        list = new ArrayList<>();
        adapter = new HomeAdapter(R.layout.viewcell_home_style2);
        // The handlers below change list in place and then call notifyDataSetChanged, so a
        // position in list matches the same position in the adapter.
        adapter.setNewInstance(list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.recycle.setLayoutManager(manager);
        mBinding.recycle.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId() + "");
                bundle.putString("img", list.get(position).getImage());
                skipToActivity(ImageTextmsgActivity.class, bundle);
            }
        });

        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getdatalist(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getdatalist(false);
            }
        });
        // Loads the first page as soon as the screen is built.
        getdatalist(true);
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.toolbar.backView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    finish();
                });
    }

    private void getdatalist(boolean isRefresh) {
        // Example: after a refresh index is 1, so load-more asks for page 2. The page number is
        // captured here and is copied into index only on success.
        int page = isRefresh ? 1 : index + 1;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("page_size", "10");
        map.put("cate_id", id);
        RetrofitManager.createApi(MineService.class).rx_get_list(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imagTextBeans -> {
                    // Because index changes only on success, a failed load-more leaves it as it
                    // was, and the next attempt requests the same page again.
                    index = page;
                    if (isRefresh) {
                        // The list is cleared here, in the success callback, not before the
                        // request, so old items stay visible until the new page arrives.
                        list.clear();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                    // An empty page appends nothing but still advances index to the requested
                    // page.
                    for (ImagTextBean bean : imagTextBeans) {
                        list.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    ToastUtil.showToast(this, throwable.getMessage());
                    if (isRefresh) {
                        // A failed refresh empties the list and resets index to 0, so a later
                        // load-more asks for page 1.
                        list.clear();
                        index = 0;
                        adapter.notifyDataSetChanged();
                        mBinding.refresh.finishRefresh();
                    } else {
                        // A failed load-more keeps the items already shown.
                        mBinding.refresh.finishLoadMore();
                    }
                });
    }

}
