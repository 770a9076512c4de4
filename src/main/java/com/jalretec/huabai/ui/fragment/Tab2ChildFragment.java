/*
 * Shows a category's items in a gallery-style banner, with the title and description of the
 * current item shown beside it. initView reads the category from the arguments and loads once.
 * getdatalist fetches up to 10 items for cateId and places them in list. It then gives the banner
 * a new ImageAdapter over that list and shows the first item's text. initListener keeps the title
 * and description in step with the banner page, using the page position as an index into list.
 */
package com.jalretec.huabai.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalretec.huabai.databinding.FragmentTab2ChildBinding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.adapter.ImageAdapter;
import com.jalretec.huabai.ui.bean.ImagTextBean;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tab2ChildFragment extends BaseFragment<FragmentTab2ChildBinding> {

    /**
     * Argument keys shared by newInstance and initView.
     */
    private static final String ARG_TITLE = "param1";
    private static final String ARG_CATE_ID = "param2";

    private String title;
    private String cateId;

    private HomeAdapter adapter;
    private HomeAdapter horizontalAdapter;

    private List<ImagTextBean> list;
    private List<ImagTextBean> horizontalList;

    private String id;

    public Tab2ChildFragment() {
    }

    public static Tab2ChildFragment newInstance(String title, String cateId) {
        Tab2ChildFragment fragment = new Tab2ChildFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CATE_ID, cateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentTab2ChildBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTab2ChildBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            cateId = getArguments().getString(ARG_CATE_ID);
        }
        // Turns on the banner's gallery display mode before any adapter is set.
        mBinding.banner.setBannerGalleryMZ(50, 0.8f);
        list = new ArrayList<>();
        // The only load happens here, and no page number is sent, so the banner shows a single
        // batch.
        getdatalist(true);
    }

    @Override
    protected void initListener() {
        mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is read as an index into list, the same list the banner's adapter was
                // built from.
                ImagTextBean bean = list.get(position);
                mBinding.tvTitle.setText(bean.getTitle());
                mBinding.content.setText(bean.getDescribe());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void getdatalist(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        // Only page_size and cate_id are sent; there is no page parameter, unlike the paged list
        // screens.
        map.put("page_size", "10");
        map.put("cate_id", cateId);
        RetrofitManager.createApi(MineService.class).rx_get_list(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (isRefresh) {
                        this.list.clear();
                    }
                    for (ImagTextBean bean : list) {
                        this.list.add(bean);
                    }
                    // A new adapter is set after every reply. The lifecycle observer ties the
                    // banner to this fragment's lifecycle, and removeIndicator hides the page
                    // dots.
                    mBinding.banner.setAdapter(new ImageAdapter(this.list)).addBannerLifecycleObserver(this).removeIndicator();
                    // The guard skips get(0) when nothing came back, leaving the text views
                    // unchanged.
                    if (!this.list.isEmpty()) {
                        mBinding.tvTitle.setText(this.list.get(0).getTitle());
                        mBinding.content.setText(this.list.get(0).getDescribe());
                    }
                }, e -> {
                    ToastUtil.showToast(getContext(), e.getMessage());
                    if (isRefresh) {
                        // Here list is the field, so a failed refresh empties the stored items.
                        list.clear();
                    }
                });
    }
}
