/*
 * Home tab. It sets up the toolbar, fetches the category list, and builds one Tab1ChildFragment
 * per category inside a ViewPager with a sliding tab strip. The pager adapter is created over
 * fragmentlist and titles while both are still empty. get_cate fills those two lists in place and
 * then tells the tab strip and the adapter to reload, which makes the tabs appear.
 */
package com.jalretec.huabai.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.FragmentTab1Binding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.bean.NewstitleBean;
import com.jalretec.huabai.ui.bean.TitleBean;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.UtileFragmentadapter;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class Tab1Fragment extends BaseFragment<FragmentTab1Binding> {
    /**
     * fragmentlist and titles are the same list objects held by utileFragmentadapter. Change their
     * contents, not the fields themselves, then call notifyDataSetChanged.
     */
    private List<Fragment> fragmentlist = new ArrayList<>();
    private List<NewstitleBean> titles = new ArrayList<>();
    private UtileFragmentadapter utileFragmentadapter;
    private HomeAdapter adapter;

    private SlidingTabLayout tabs;
    private ViewPager viewpage;
    /**
     * Every category received so far. get_cate adds to it without clearing it first.
     */
    private List<TitleBean> list;
    private String id;
    private int index;

    public Tab1Fragment() {
    }

    @Override
    protected FragmentTab1Binding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTab1Binding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // ImmersionBar adjusts the title bar so it sits below the status bar.
        ImmersionBar.setTitleBar(Tab1Fragment.this, mBinding.toolbar.llTitle);
        mBinding.toolbar.backView.setVisibility(View.GONE);
        mBinding.toolbar.llTitle.setBackgroundColor(getResources().getColor(R.color.white, null));
        mBinding.toolbar.title.setText("首页");
        // These lists are created with the fragment, so they can outlive a view. Clearing them
        // keeps the pager empty until categories arrive.
        titles.clear();
        fragmentlist.clear();
        utileFragmentadapter = new UtileFragmentadapter(getChildFragmentManager(), fragmentlist, titles, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        mBinding.viewpage.setAdapter(utileFragmentadapter);
        // Links the tab strip to the pager so that tapping a tab switches pages and swiping
        // updates the tabs.
        mBinding.tabLayout.tabs.setViewPager(mBinding.viewpage);
        list = new ArrayList<>();
        get_cate();
    }

    private void get_cate() {
        RetrofitManager.createApi(MineService.class).rx_get_cate_list()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The lists are cleared before being rebuilt, so a repeated call does not
                    // duplicate tabs or pages.
                    titles.clear();
                    fragmentlist.clear();
                    for (TitleBean bean : list) {
                        this.list.add(bean);
                        // Each category's name becomes a tab title and its id becomes the channel
                        // id that is later passed to the child as cateId.
                        titles.add(new NewstitleBean(bean.getCategory_name(), bean.getId()));
                    }
                    // Pages are built in the same order as the titles. For categories A and B,
                    // page 0 loads A's id and page 1 loads B's, each as its own child fragment.
                    for (int i = 0; i < titles.size(); i++) {
                        NewstitleBean bean = titles.get(i);
                        fragmentlist.add(Tab1ChildFragment.newInstance(bean.getTitle(), bean.getChannelId()));
                    }
                    // The tab strip is refreshed together with the pager adapter so that the tabs
                    // match the new pages.
                    mBinding.tabLayout.tabs.notifyDataSetChanged();
                    utileFragmentadapter.notifyDataSetChanged();
                }, e -> {
                    // On failure the pager stays empty and only a toast shows the error.
                    ToastUtil.showToast(getContext(), e.getMessage());
                });
    }

    @Override
    protected void initListener() {

    }
}
