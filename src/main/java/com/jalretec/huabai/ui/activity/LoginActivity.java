/*
 * Login screen that checks the username, the password and the agreement checkbox, posts the
 * credentials, stores the returned token and opens the main screen. The other buttons go back,
 * open registration, or open AboutActivity with one of two title extras for the user agreement or
 * the privacy policy.
 */
package com.jalretec.huabai.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;

import com.jalretec.huabai.databinding.ActivityLoginBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    @Override
    protected ActivityLoginBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityLoginBinding.inflate(layoutInflater);
    }

    @Override
    public void initClick() {
        // Each button accepts one tap per second, so a quick double tap on login sends one
        // request.
        RxView.clicks(mBinding.back).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            finish();
        });
        RxView.clicks(mBinding.Reg).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            skipToActivity(ZhuceActivity.class, null);

        });
        RxView.clicks(mBinding.login).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            login();
        });
        RxView.clicks(mBinding.agreement.xieyi).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Intent intent = new Intent(context, AboutActivity.class);
            intent.putExtra("title","用户协议");
            startActivity(intent);
        });
        RxView.clicks(mBinding.agreement.yinsi).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Intent intent = new Intent(context, AboutActivity.class);
            intent.putExtra("title","隐私政策");
            startActivity(intent);
        });
    }

    @Override
    public void initView() {

    }

    private void login() {
        // The checks run in order and stop at the first failure, so only one toast appears: empty
        // username, then empty password (the etAuthcode field), then an unchecked agreement.
        if (mBinding.etUsername.getText().toString().isEmpty()) {
            ToastUtil.showToast(context, "请输入用户名");
            return;
        }
        if (mBinding.etAuthcode.getText().toString().isEmpty()) {
            ToastUtil.showToast(context, "请输入密码");
            return;
        }
        if (!mBinding.agreement.checkbox.isChecked()) {
            ToastUtil.showToast(context, "请阅读并同意服务条款和隐私政策");
            return;
        }
        // The credentials go to rx_get_login as a map under the keys "username" and "password".
        Map<String,String> map=new HashMap<>();
        map.put("username",mBinding.etUsername.getText().toString());
        map.put("password",mBinding.etAuthcode.getText().toString());
        // Unlike the clicks above, this subscription is registered through addDisposable.
        addDisposable(RetrofitManager.createApi(MineService.class).rx_get_login(map).compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginBean -> {
                    // The token is saved under "authtoken" before leaving. finish then takes the
                    // login screen off the back stack, so back from MainActivity does not return
                    // to it.
                    SharedPreUtils.getInstance().putString("authtoken",loginBean.getToken());
                    skipToActivity(MainActivity.class, null);
                    finish();
                }, throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                }));

    }

}
