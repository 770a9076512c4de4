/*
 * Shows a web page chosen by the title passed in the launching intent. initView reads the title,
 * shows it in the toolbar, maps it to a request type and calls getInfo. getInfo asks
 * MineService.rx_get_rules for that type on an IO thread, then loads the returned URL into the
 * WebView on the main thread. Errors only show a toast.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import com.jalretec.huabai.databinding.ActivityAboutBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    /**
     * Set from the intent extra "title" in initView.
     */
    private String title = "";
    /**
     * Key sent to rx_get_rules. Only the three titles in the switch change it; any other title
     * leaves it at its initial value.
     */
    private String type = "";

    @Override
    protected ActivityAboutBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        immersionBar.titleBar(mBinding.toolbar.llTitle).init();
        mBinding.toolbar.title.setText(title);
        // The "title" extra must be present, because a switch on a null String throws
        // NullPointerException.
        switch (title) {
            case "隐私政策":
                type = "privacy_info";
                break;
            case "用户协议":
                type = "user_rules";
                break;
            case "关于我们":
                type = "about_us";
                break;
        }
        getInfo();
    }

    @Override
    public void initClick() {
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap finishes the screen only once.
        RxView.clicks(mBinding.toolbar.backView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    finish();
                });
    }

    private void getInfo() {
        RetrofitManager.createApi(MineService.class).rx_get_rules(type)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The WebView is set up only after a URL arrives. Setting a WebViewClient
                    // makes links load inside this WebView instead of handing them to another app.
                    mBinding.webView.getSettings().setJavaScriptEnabled(true);
                    mBinding.webView.setWebViewClient(new WebViewClient());
                    mBinding.webView.loadUrl(bean.getUrl());
                }, throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }
}
