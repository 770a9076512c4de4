/*
 * Password change screen. changePwd checks, in order, that the old password, the new password and
 * the repeated new password are filled in, and that the two new entries match. It stops at the
 * first failed check with a toast. Otherwise it sends old_password and password through
 * MineService.rx_post_register, closes the screen on success, and shows the error and stays open
 * on failure.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;

import com.jalretec.huabai.databinding.ActivityChangePwdBinding;
import com.jalretec.huabai.ui.BaseActivity;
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

/**
 * 修改密码
 */
public class ChangePwdActivity extends BaseActivity<ActivityChangePwdBinding> {
    private String key;

    @Override
    protected ActivityChangePwdBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityChangePwdBinding.inflate(inflater);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    finish();
                });

        // throttleFirst drops repeat taps for one second, so a double tap does not send two
        // requests.
        RxView.clicks(mBinding.confirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    changePwd();
                });
    }

    private void changePwd() {
        if (mBinding.etOldPwd.getText().toString().isEmpty()) {
            ToastUtil.showToast(context, "请输入原密码");
            return;
        }
        if (mBinding.etPwd.getText().toString().isEmpty()) {
            ToastUtil.showToast(context, "请输入新密码");
            return;
        }

        if (mBinding.etAuthpwd.getText().toString().isEmpty()) {
            ToastUtil.showToast(context, "请再次输入新密码");
            return;
        }

        // equals compares exactly, so the two entries must match in case and whitespace too.
        if (!mBinding.etPwd.getText().toString().equals(mBinding.etAuthpwd.getText().toString())) {
            ToastUtil.showToast(context, "再次密码输入不一致");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("old_password", mBinding.etOldPwd.getText().toString());
        // The repeated entry is sent as the new password; the check above has already made it
        // equal to etPwd.
        map.put("password", mBinding.etAuthpwd.getText().toString());
        RetrofitManager.createApi(MineService.class).rx_post_register(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ToastUtil.showToast(context, "修改成功");
                    finish();
                }, throwable -> {
                    // On failure the screen stays open and the fields keep their contents, so the
                    // user can retry.
                    ToastUtil.showToast(context, throwable.getMessage());
                });

    }
}
