/*
 * Shows paged search results for a keyword in a two-column grid and lets the user change the
 * keyword by typing, by tapping the search button or by tapping preset tag chips. Every path that
 * starts a search ends in getdatalist. That method builds the page request from the shared index
 * field, then either replaces or appends to the one list the adapter was given. Typing starts a
 * first-page search once the text has been still for 500 milliseconds. This includes text set by a
 * chip. Pull-to-refresh reloads page one, and load-more asks for the page after index.
 */
package com.jalretec.huabai.ui.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivitySearchBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Backing list handed to the adapter in initView. getdatalist mutates this same instance and
     * then calls notifyDataSetChanged, so the field must keep pointing at the adapter's list
     * rather than being replaced.
     */
    private List<ImagTextBean> list;
    private HomeAdapter adapter;
    /**
     * Number of the last page that loaded successfully, and load-more requests index + 1. It
     * starts at 0 and goes back to 0 when a first-page request fails.
     */
    private int index;

    @Override
    protected ActivitySearchBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivitySearchBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(SearchActivity.this, mBinding.searchBar.layout_2);
        mBinding.searchBar.iconSearch.getBackground().setColorFilter(getColor(R.color.tab_selectcolor), PorterDuff.Mode.SRC_ATOP);
        mBinding.searchBar.layout_2.setBackground(getResources().getDrawable(R.color.nav_color,null));
        // The intent keyword pre-fills the box and is also the keyword of the first request made
        // further down.
        String keyword = getIntent().getStringExtra("keyword");
        mBinding.searchBar.etKeyword.setText(keyword);

        // Debounce emits on a background timer thread, so results are moved to the main thread
        // before getdatalist touches the list and views. Each burst of edits produces one
        // first-page search with the final text.
        addDisposable(RxTextView.textChanges(mBinding.searchBar.etKeyword)
                .debounce(500, TimeUnit.MILLISECONDS) // 防抖
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    getdatalist(true,text.toString());
                }));

        list = new ArrayList<>();
        adapter = new HomeAdapter(R.layout.viewcell_home);
        adapter.setNewInstance(list);

        GridLayoutManager layoutManager = new GridLayoutManager(SearchActivity.this, 2);
        mBinding.recycle.setLayoutManager(layoutManager);
        mBinding.recycle.setAdapter(adapter);
        // Opens the detail screen for the tapped item, passing its id as a string plus its image.
        // Position indexes the same list the adapter displays.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                Bundle bundle = new Bundle();
                bundle.putString("id", "" + list.get(position).getId());
                bundle.putString("img", list.get(position).getImage());
                skipToActivity(ImageTextmsgActivity.class, bundle);
            }
        });


        // Both gestures read the box's text at the moment of the gesture, which may differ from
        // the keyword that produced the results on screen.
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getdatalist(false,mBinding.searchBar.etKeyword.getText().toString());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getdatalist(true,mBinding.searchBar.etKeyword.getText().toString());
            }
        });



        // Loads page one for the keyword that came with the intent.
        getdatalist(true,keyword);


        // Tapping a fixed tag chip only writes its text into the keyword box. The search itself is
        // then started by the debounced text-change subscription.
        String[] tags = {"东北虎", "华南虎", "羊驼", "穿山甲", "橘猫", "蜗牛", "朱鹮", "天鹅"};

        for (int i = 0; i < tags.length; i++) {
            String tag=tags[i];
            Chip chip = new Chip(this);
            chip.setText(tag);
            chip.setChipDrawable(ChipDrawable.createFromAttributes(this, null, 0, com.google.android.material.R.style.Widget_MaterialComponents_Chip_Choice));
            mBinding.history.addView(chip);

            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("TAG", "onContextClick: ");
                    Chip chip1 = (Chip) view;
                    mBinding.searchBar.etKeyword.setText(chip1.getText());

                }
            });
        }

        // Same behaviour as the tag chips above, but these chips go into the guess group.
        String[] guessList={"黄阳","雪莲花","小雏菊","荷花","玫瑰"};
        for (int i = 0; i < guessList.length; i++) {
            String tag=  guessList[i];
            Chip chip = new Chip(this);
            chip.setText(tag);
            chip.setChipDrawable(ChipDrawable.createFromAttributes(this, null, 0, com.google.android.material.R.style.Widget_MaterialComponents_Chip_Choice));
            mBinding.guess.addView(chip);

            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("TAG", "onContextClick: ");
                    Chip chip1 = (Chip) view;
                    mBinding.searchBar.etKeyword.setText(chip1.getText());

                }
            });
        }


    }

    @Override
    public void initClick() {


        // Clicks within one second of an accepted click are dropped. A blank or whitespace-only
        // keyword only shows a prompt, while a non-blank one is sent untrimmed.
        RxView.clicks(mBinding.searchBar.btnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mBinding.searchBar.etKeyword.getText().toString().trim().isEmpty()) {
                ToastUtil.showToast(SearchActivity.this, "输入关键词");
            }else {
                getdatalist(true,mBinding.searchBar.etKeyword.getText().toString());
            }
        });
    }


    /**
     * Requests one page for kw and merges it into list. With refresh true it asks for page 1 and
     * replaces the list. Otherwise it asks for index + 1 and appends, so index 2 gives page 3.
     */
    private void getdatalist(boolean refresh,String kw) {


        int page = refresh ? 1 : index + 1;
        Map<String, String> params = new HashMap<>();

        params.put("page", page + "");
        // Each request asks for a fixed 10 items.
        params.put("page_size", "10");
        params.put("kw", kw);



        // The request runs on the IO scheduler, and both callbacks run on the main thread, where
        // list, adapter and the refresh layout are touched.
        addDisposable(RetrofitManager.createApi(MineService.class)
                .rx_get_list(params)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beans -> {
                    // page was captured when the request was built, so index records the page that
                    // actually arrived.
                    index = page;
                    // The list is cleared only after the new page has arrived, so old results stay
                    // visible while a refresh is in flight.
                    if (refresh) {
                        list.clear();
                       mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                    for (ImagTextBean bean : beans) {
                        list.add(bean);
                    }
                    adapter.notifyDataSetChanged();

                }, e -> {
                    // A failed refresh clears the results and resets index to 0, so the next
                    // load-more asks for page 1. A failed load-more keeps both the list and index
                    // unchanged.
                    ToastUtil.showToast(SearchActivity.this, e.getMessage());
                    if (refresh) {
                        list.clear();
                        index = 0;
                        adapter.notifyDataSetChanged();
                        mBinding.refresh.finishRefresh();
                    } else {
                        mBinding.refresh.finishLoadMore();
                    }
                }));

    }
}
