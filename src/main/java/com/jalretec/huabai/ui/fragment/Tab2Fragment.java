/*
 * Recommended tab. It shows a search bar and a single-column list of items with refresh and
 * load-more paging. A non-blank keyword opens SearchActivity with that keyword. Tapping a row
 * opens the detail screen with the item's id, image and title. getdatalist pages the same way as
 * the category grid: index holds the last page that loaded, and load-more requests the next one.
 * Requests here carry no category id.
 */
package com.jalretec.huabai.ui.fragment;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.FragmentTab2Binding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.activity.ImageTextmsgActivity;
import com.jalretec.huabai.ui.activity.SearchActivity;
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

public class Tab2Fragment extends BaseFragment<FragmentTab2Binding> {
    private HomeAdapter adapter;
    private HomeAdapter horizontalAdapter;
    private List<ImagTextBean> list;
    private List<ImagTextBean> horizontalList;
    /**
     * Last page that loaded successfully. It is 0 before any load and after a failed refresh.
     */
    private int index;

    public Tab2Fragment() {
    }

    @Override
    protected FragmentTab2Binding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTab2Binding.inflate(inflater);
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(Tab2Fragment.this, mBinding.toolbar.llTitle);
        mBinding.toolbar.llTitle.setBackgroundColor(getResources().getColor(R.color.nav_color, null));
        mBinding.toolbar.backView.setVisibility(View.GONE);
        mBinding.toolbar.title.setText("推荐");
        // Tints the search button's background with a color filter in SRC_ATOP mode.
        mBinding.searchBar.btnSearch.getBackground().setColorFilter(getContext().getColor(R.color.btn_bg_color), PorterDuff.Mode.SRC_ATOP);
        // throttleFirst lets one click through and ignores further clicks for one second. Taps at
        // 0 s and 0.4 s therefore open the search screen only once.
        RxView.clicks(mBinding.searchBar.btnSearch).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Input made only of spaces counts as empty, so it shows a prompt instead of
                    // searching.
                    if (mBinding.searchBar.etKeyword.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast(getContext(), "请输入搜索内容");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The keyword is passed untrimmed; the trim above is used only for the empty
                    // check.
                    bundle.putString("keyword", mBinding.searchBar.etKeyword.getText().toString());
                    skipToActivity(SearchActivity.class, bundle);
                }, e -> {
                });
        list = new ArrayList<>();
        adapter = new HomeAdapter(R.layout.viewcell_home);
        // The adapter is given the list field itself, so changing list and calling
        // notifyDataSetChanged updates the rows.
        adapter.setNewInstance(list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.recycle.setLayoutManager(manager);
        mBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId() + "");
                bundle.putString("img", list.get(position).getImage());
                // The item's title is sent under the key "category_name".
                bundle.putString("category_name", list.get(position).getTitle());
                skipToActivity(ImageTextmsgActivity.class, bundle);
            }
        });
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getdatalist(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getdatalist(true);
            }
        });
        // The first load counts as a refresh, so it requests page 1.
        getdatalist(true);
    }

    private void getdatalist(boolean isRefresh) {
        // A refresh asks for page 1, and a load-more asks for index + 1. With index 3 the request
        // is for page 4.
        int page = isRefresh ? 1 : index + 1;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // No cate_id is sent, unlike the per-category screens.
        map.put("page_size", "10");
        RetrofitManager.createApi(MineService.class).rx_get_list(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // index advances only on success, so a failed load-more retries the same page.
                    index = page;
                    if (isRefresh) {
                        // A refresh replaces the rows, while a load-more appends to them. Each
                        // branch ends its own animation.
                        this.list.clear();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                    for (ImagTextBean bean : list) {
                        this.list.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                }, e -> {
                    ToastUtil.showToast(getContext(), e.getMessage());
                    if (isRefresh) {
                        // Here list is the field. A failed refresh empties the rows and resets
                        // index, so the next load-more starts at page 1.
                        list.clear();
                        index = 0;
                        adapter.notifyDataSetChanged();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                });
    }
    @Override
    protected void initListener() {

    }
}
