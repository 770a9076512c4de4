/*
 * Shows a knowledge-category screen as a sliding tab strip over a ViewPager, with one child page
 * per category. initView styles the toolbar, wires an adapter that holds this fragment's own title
 * and fragment lists, then requests the categories. When the response arrives on the main thread,
 * those shared lists are refilled in place and both the tab strip and the adapter are told to
 * redraw. The lists must therefore be mutated and never reassigned, or the adapter keeps showing
 * the old ones.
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
import com.jalretec.huabai.databinding.FragmentTab3Binding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.adapter.FlowerAdapter;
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

public class Tab3Fragment extends BaseFragment<FragmentTab3Binding> {

    private View view;
    private ViewPager viewpage;
    private SlidingTabLayout tabs;
    /**
     * Holds fragmentlist and titles by reference, so edits made to those two lists are what the
     * pager shows.
     */
    UtileFragmentadapter utileFragmentadapter;
    private List<Fragment> fragmentlist = new ArrayList<>();
    private List<NewstitleBean> titles = new ArrayList<>();
    private FlowerAdapter adapter;
    private List<TitleBean> list;

    @Override
    protected FragmentTab3Binding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTab3Binding.inflate(inflater);
    }

    @Override
    protected void initView() {
        //设置状态栏
        ImmersionBar.setTitleBar(this, mBinding.toolbar.llTitle);
        mBinding.toolbar.backView.setVisibility(View.GONE);
        mBinding.toolbar.llTitle.setBackgroundColor(getResources().getColor(R.color.nav_color,null));
        mBinding.toolbar.title.setText("知识百科");

        // 创建ViewPager的适配器
        utileFragmentadapter = new UtileFragmentadapter(getChildFragmentManager(), fragmentlist, titles, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        // 设置适配器给ViewPager
        mBinding.viewpage.setAdapter(utileFragmentadapter);
        // 关联TabLayout和ViewPager
        mBinding.tabs.setViewPager(mBinding.viewpage);

        // Created before the request is made because both callbacks write into it.
        list = new ArrayList<>();

        // Passing true means any categories already in list are dropped before the new ones are
        // added.
        getdatalist(true);
    }


    @Override
    protected void initListener() {

    }

    /**
     * 获取分类数据
     */
    private void getdatalist(boolean is_refresh) {
        RetrofitManager.createApi(MineService.class)
                .rx_get_cate_list()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())             // 在IO线程发起网络请求
                .observeOn(AndroidSchedulers.mainThread())   // 在主线程处理响应结果
                .subscribe(response -> {
                    // list keeps earlier entries when is_refresh is false, but titles and
                    // fragmentlist are always rebuilt from this response alone, so an empty
                    // response leaves zero tabs.
                    if(is_refresh){
                        list.clear();
                    }
                    titles.clear();
                    fragmentlist.clear();
                    for (TitleBean bean : response) {
                        list.add(bean);
                        titles.add(new NewstitleBean(bean.getCategory_name(), bean.getId()));
                    }
                    // Builds one child fragment per title in the same order, so adapter position i
                    // pairs titles.get(i) with fragmentlist.get(i).
                    for (int i = 0; i < titles.size(); i++) {
                        NewstitleBean newstitleBean = titles.get(i);
                        fragmentlist.add(Tab3ChildFragment.newInstance(newstitleBean.getTitle(), newstitleBean.getChannelId()));
                    }
                    mBinding.tabs.notifyDataSetChanged();
                    // 刷新UI，通知适配器数据已经改变
                    utileFragmentadapter.notifyDataSetChanged();
                }, throwable -> {
                    // On failure the tabs keep whatever pages they already had; only list is
                    // cleared, and only on refresh.
                    ToastUtil.showToast(getContext(),throwable.getMessage());
                    if(is_refresh){
                        list.clear();
                    }
                });
    }

}
