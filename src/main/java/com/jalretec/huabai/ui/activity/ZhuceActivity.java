/*
 * Screen that collects an account name, an image-captcha answer and a password typed twice, then
 * posts them with the captcha key through MineService and closes on success. A captcha is fetched
 * when the view is set up and again each time its image is tapped. Each response stores its key in
 * the key field, which the submit step reads, so the key sent belongs to the captcha response that
 * arrived last. Network calls run on the io scheduler, results come back on the main thread, and
 * each subscription is handed to addDisposable.
 */
package com.jalretec.huabai.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.jalretec.huabai.databinding.ActivityZhuceBinding;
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

public class ZhuceActivity extends BaseActivity<ActivityZhuceBinding> {


    @Override
    protected ActivityZhuceBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityZhuceBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // Requests the first captcha as soon as the view is set up, so an image and key are on
        // their way before the user fills the form.
        captcha();
    }

    @Override
    public void initClick() {
        // Every button drops further taps for one second after the first one, so a quick double
        // tap on the register button sends one request, not two.
        RxView.clicks(mBinding.back).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            finish();
        });
        RxView.clicks(mBinding.goLogin).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            finish();
        });
        RxView.clicks(mBinding.regBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            zhuce();
        });
        RxView.clicks(mBinding.captcha).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            captcha();
        });
        // Both agreement links open AboutActivity and pass the heading to show in the title extra.
        RxView.clicks(mBinding.agreement.xieyi).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Intent intent = new Intent(context, AboutActivity.class);
            intent.putExtra("title", "用户协议");
            startActivity(intent);
        });
        RxView.clicks(mBinding.agreement.yinsi).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Intent intent = new Intent(context, AboutActivity.class);
            intent.putExtra("title", "隐私政策");
            startActivity(intent);
        });
    }

    /**
     * Captcha key from the latest captcha response; it is null until the first response arrives
     * and is replaced on every refresh.
     */
    private String key;
    private void zhuce() {

        // Checks run in order and stop at the first failure with a single toast, so an empty
        // account field is reported even when every other field is also empty.
        if (mBinding.etUsername.getText().toString().isEmpty()){
            ToastUtil.showToast(context, "请输入账号");
            return;
        }
        if (mBinding.etTpyzm.getText().toString().isEmpty()){
            ToastUtil.showToast(context, "请输入验证码");
            return;
        }
        if (mBinding.etPwd.getText().toString().isEmpty()){
            ToastUtil.showToast(context, "请输入密码");
            return;
        }
        if (mBinding.etAuthpwd.getText().toString().isEmpty()){
            ToastUtil.showToast(context, "请再次输入密码");
            return;
        }
        if (!mBinding.etPwd.getText().toString().equals(mBinding.etAuthpwd.getText().toString())){
            ToastUtil.showToast(context, "再次密码输入不一致");
            return;
        }
        if (!mBinding.agreement.checkbox.isChecked()){
            ToastUtil.showToast(context, "请阅读并同意服务条款和隐私政策");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("username", mBinding.etUsername.getText().toString());
        // The confirmation field is sent as the password; the equality check above means it holds
        // the same text as etPwd.
        map.put("password", mBinding.etAuthpwd.getText().toString());
        map.put("code", mBinding.etTpyzm.getText().toString());
        map.put("key", key);
        addDisposable(RetrofitManager.createApi(MineService.class).rx_post_register(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The screen closes only on success; on error it stays open with the entered
                    // values and shows the error message.
                    ToastUtil.showToast(context, "注册成功");
                    finish();
                }, e -> {
                    ToastUtil.showToast(context, e.getMessage());
                }));

    }
    private void captcha() {

        addDisposable(RetrofitManager.createApi(MineService.class).rx_get_captcha()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    key = bean.getKey();
                    String base64String = bean.getBase64();
                    // The string is split on commas and the second segment is decoded, so a
                    // data-URI style value, a prefix then a comma then Base64 text, yields just
                    // the Base64 part.
                    String[] split = base64String.split(",");
                    byte[] byteData = Base64.decode(split[1], Base64.DEFAULT);
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(byteData, 0, byteData.length);
                    // The decoded bitmap is wrapped in a drawable and handed to Glide, which puts
                    // it into the captcha view; tapping that same view requests a new captcha.
                    Glide.with(context).load(new BitmapDrawable(getResources(), bitmap))
                            .into(mBinding.captcha);
                }, e -> {
                    ToastUtil.showToast(context, e.getMessage());
                }));

    }
}
