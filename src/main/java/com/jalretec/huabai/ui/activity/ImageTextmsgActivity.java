/*
 * Detail screen for one item, named by the "id" intent extra. initView reads the extras and calls
 * getData, which fills the title, rich content and image and records the like state. The heart
 * icon in the toolbar reads that state: when it is 0 a tap calls clickLike, otherwise it only
 * shows a toast. is_like is shared between the two requests and the click handler; it is set from
 * the server and set to 1 after a successful like.
 */
package com.jalretec.huabai.ui.activity;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityDetailsBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.MyApplication;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;
import com.zzhoujay.richtext.RichText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ImageTextmsgActivity extends BaseActivity<ActivityDetailsBinding> {
    private String id;
    private String img;
    /**
     * 0 means not liked; any other value counts as liked for both the icon and the click handler.
     * It stays 0 until getData answers, so a tap before then sends a like request.
     */
    private int is_like;

    @Override
    protected ActivityDetailsBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityDetailsBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        immersionBar.titleBar(mBinding.toolbar.llTitle).init();
        // Recolors the back button's background drawable white; SRC_ATOP keeps the drawable's
        // shape but replaces its colors.
        mBinding.toolbar.backView.getBackground().setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_ATOP);
        mBinding.toolbar.title.setText("");
        mBinding.toolbar.title.setTextColor(getColor(R.color.white));
        mBinding.toolbar.rightIcon.setVisibility(View.VISIBLE);
        // The unliked heart is shown until the detail request reports the real state.
        mBinding.toolbar.rightIcon.setImageResource(R.drawable.icon_heart_normal);
        id = getIntent().getStringExtra("id");
        img = getIntent().getStringExtra("img");
        getData();
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(unit -> {
                    finish();
                });
        RxView.clicks(mBinding.toolbar.rightIcon).throttleFirst(1, TimeUnit.SECONDS).
                subscribe(unit -> {
                    // Only an unliked item sends a request; after a like, taps only show a toast,
                    // and throttleFirst drops taps within one second of an accepted one.
                    if (is_like == 0) {
                        clickLike();
                    } else {
                        ToastUtil.showToast(context, "你已点过赞啦~");
                    }
                });
    }

    private void getData() {
        RetrofitManager.createApi(MineService.class).rx_get_detail(id)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(imagTextBean -> {
                    RichText.from(imagTextBean.getContent()).bind(this)
                            .showBorder(false) // 是否显示多媒体资源描边
                            .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                            .into(mBinding.content);
                    mBinding.name.setText(imagTextBean.getTitle());
                    mBinding.content.setText(imagTextBean.getContent());
                    Glide.with(MyApplication.context).load(imagTextBean.getImage()).into(mBinding.image);
                    // Stored so the click handler knows whether a like is still allowed; the icon
                    // set next mirrors the same value.
                    is_like = imagTextBean.getIs_like();
                    mBinding.toolbar.rightIcon.setImageResource(is_like == 0 ? R.drawable.icon_heart_normal : R.drawable.icon_heart_highlight);
                }, throwable -> {
                    // A "登录失败" error from the error-handling operator is replaced with a prompt to
                    // log in; any other message is shown unchanged.
                    if (throwable.getMessage().equals("登录失败")) {
                        ToastUtil.showToast(context, "请先登录");
                    } else {
                        ToastUtil.showToast(context, throwable.getMessage());
                    }
                });
    }

    private void clickLike() {
        RetrofitManager.createApi(MineService.class).rx_get_like(id)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Set locally after success instead of fetching the details again, so later
                    // taps are refused without another request.
                    is_like = 1;
                    mBinding.toolbar.rightIcon.setImageResource(R.drawable.icon_heart_highlight);
                    ToastUtil.showToast(context, "点赞成功");
                }, throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }

}
