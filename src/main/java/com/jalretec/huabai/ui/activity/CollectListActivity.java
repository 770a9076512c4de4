/*
 * Shows a list of image-text items fetched from one list endpoint, whose type argument is picked
 * from the "title" intent extra. initView builds the adapter over the shared list field, sends
 * item clicks to the detail screen, wires pull-to-refresh and load-more, then starts the first
 * load. getdatalist refills that same list in place and notifies the adapter, so the adapter and
 * the click handler always index one instance.
 */
package com.jalretec.huabai.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityCollectListBinding;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CollectListActivity extends BaseActivity<ActivityCollectListBinding> {
    /**
     * Passed to the adapter with setNewInstance and afterwards only mutated in place, each time
     * followed by notifyDataSetChanged, so the adapter's positions and this list stay aligned.
     */
    private List<ImagTextBean> list = new ArrayList<>();
    private HomeAdapter adapter;

    @Override
    protected ActivityCollectListBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityCollectListBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        mBinding.toolbar.llTitle.setBackgroundColor(getResources().getColor(R.color.white, null));
        String title = getIntent().getStringExtra("title");
        // A missing extra becomes "", which matches neither title literal below and so selects
        // type "2"; it also keeps the equals calls from running on null.
        if (title == null) {
            title = "";
        }
        mBinding.toolbar.title.setText(title);
        adapter = new HomeAdapter(R.layout.viewcell_home);
        adapter.setNewInstance(list);
        // Inflated with no parent; the adapter shows it when the list has no items, for example
        // after a failed refresh has cleared it.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        adapter.setEmptyView(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.recycle.setLayoutManager(linearLayoutManager);
        mBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Bundle data = new Bundle();
                // The position comes from the adapter and indexes the list directly, which holds
                // only because both share the same list; the id is turned into a string by
                // appending "".
                data.putString("id", list.get(position).getId() + "");
                data.putString("img", list.get(position).getImage());
                skipToActivity(ImageTextmsgActivity.class, data);
            }
        });
        // The list type depends on the title: "1" for favourites, "" for likes, "2" otherwise
        final String finalTitle = title;
        // Both gestures repeat the title-to-type mapping of the first load; only the isRefresh
        // flag differs, and it decides which spinner is stopped and how an error is handled.
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (finalTitle.equals("收藏")) {
                    getdatalist(false,"1");
                } else if (finalTitle.equals("点赞")) {
                    getdatalist(false,"");
                } else {
                    getdatalist(false,"2");
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (finalTitle.equals("收藏")) {
                    getdatalist(true,"1");
                } else if (finalTitle.equals("点赞")) {
                    getdatalist(true,"");
                } else {
                    getdatalist(true,"2");
                }
            }
        });
        // The first load runs as a refresh, so a failure clears the list and shows the empty view.
        // For example, title "点赞" leads to getdatalist(true, "").
        if (title.equals("收藏")) {
            getdatalist(true,"1");
        } else if (title.equals("点赞")) {
            getdatalist(true,"");
        } else {
            getdatalist(true,"2");
        }


    }

    @Override
    public void initClick() {
        // throttleFirst lets one tap through and drops further taps for one second, so finish runs
        // once per burst.
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
                    finish();
                });

    }

    /**
     * Requests the whole list for type on the io scheduler and handles the answer on the main
     * thread; isRefresh chooses whether finishRefresh or finishLoadMore ends the spinner.
     */
    private void getdatalist(boolean isRefresh, String type) {
        RetrofitManager.createApi(MineService.class).rx_get_coll_list(type).
                compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(imagTextBeans -> {
                    list.clear(); // 接口不分页: 每次都是整个列表
                    if (isRefresh) {
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                    // Items are copied into the existing list instead of a new one being assigned,
                    // so the adapter keeps its reference.
                    for (ImagTextBean imagTextBean : imagTextBeans) {
                        list.add(imagTextBean);
                    }
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    // A failed refresh empties the list so earlier items are not left on screen,
                    // while a failed load-more keeps the current items and only stops the spinner.
                    ToastUtil.showToast(this, throwable.getMessage());
                    if (isRefresh) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                });

    }
}
