/*
 * Shows one category's items as a two-column grid with pull-to-refresh and load-more paging.
 * newInstance stores the title and category id in the arguments, and initView reads them back.
 * initView then binds the adapter to the list field and asks for the first page. getdatalist
 * requests pages for cateId on an io thread and applies each reply on the main thread. A
 * successful reply records its page number in index, so the next load-more asks for index + 1.
 * Tapping an item opens the detail screen with that item's id and image.
 */
package com.jalretec.huabai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.FragmentTab1ChildBinding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.activity.ImageTextmsgActivity;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tab1ChildFragment extends BaseFragment<FragmentTab1ChildBinding> {
    /**
     * Argument keys written by newInstance and read back in initView; the two must stay in sync.
     */
    private static final String ARG_TITLE = "param1";
    private static final String ARG_CATE_ID = "param2";

    private String title;
    private String cateId;

    private HomeAdapter adapter;
    private HomeAdapter horizontalAdapter;

    private List<ImagTextBean> list;
    private List<ImagTextBean> horizontalList;
    /**
     * Number of the last page that loaded successfully. It is 0 before any load and again after a
     * failed refresh.
     */
    private int index;

    public Tab1ChildFragment() {
    }

    /**
     * Values go into the arguments bundle rather than fields, because the platform restores a
     * fragment's arguments when it recreates the fragment.
     */
    public static Tab1ChildFragment newInstance(String title, String cateId) {
        Tab1ChildFragment fragment = new Tab1ChildFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CATE_ID, cateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentTab1ChildBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTab1ChildBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // A fragment built with the no-argument constructor has no arguments, so cateId stays null
        // and is sent as null in the request map.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            cateId = getArguments().getString(ARG_CATE_ID);
        }
        list = new ArrayList<>();
        adapter = new HomeAdapter(R.layout.viewcell_home_style1);
        // The adapter is given the list field itself, so clearing or adding to list and then
        // calling notifyDataSetChanged redraws the grid.
        adapter.setNewInstance(list);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mBinding.recycle.setLayoutManager(manager);
        mBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Concatenating the id with "" turns it into the string the detail screen reads
                // under "id".
                bundle.putString("id", list.get(position).getId() + "");
                bundle.putString("img", list.get(position).getImage());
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
        // The first load counts as a refresh, so it always requests page 1.
        getdatalist(true);
    }

    private void getdatalist(boolean isRefresh) {
        // A refresh always asks for page 1. A load-more asks for the page after the last good one:
        // after pages 1 and 2 have loaded, index is 2 and the request is for page 3.
        int page = isRefresh ? 1 : index + 1;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("page_size", "10");
        map.put("cate_id", cateId);
        addDisposable(RetrofitManager.createApi(MineService.class).rx_get_list(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // index moves only on success, so a failed load-more asks for the same page
                    // again next time.
                    index = page;
                    if (isRefresh) {
                        // A refresh replaces the shown items, while a load-more appends to them.
                        // Each branch ends the matching refresh or load-more animation.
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
                        // After a failed refresh the grid is emptied and index returns to 0, so a
                        // later load-more starts again from page 1.
                        list.clear();
                        index = 0;
                        adapter.notifyDataSetChanged();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                }));
    }

    @Override
    protected void initListener() {

    }
}
