/*
 * Builds the personal page: a user header, shortcut buttons and a fixed list of setting rows, each
 * of which opens another activity. initView fills the setting adapter once, and initListener
 * attaches click handlers that are throttled. onResume reloads the profile every time the page
 * comes back, so the name and avatar reflect edits made elsewhere. Network calls run on the IO
 * scheduler and deliver results on the main thread, where they write into the binding and the
 * is_check field. Login state is read from the stored auth token, which reads as empty when it is
 * absent.
 */
package com.jalretec.huabai.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.FragmentTab5Binding;
import com.jalretec.huabai.ui.BaseFragment;
import com.jalretec.huabai.ui.activity.AboutActivity;
import com.jalretec.huabai.ui.activity.CollectListActivity;
import com.jalretec.huabai.ui.activity.LoginActivity;
import com.jalretec.huabai.ui.activity.MessageActivity;
import com.jalretec.huabai.ui.activity.SettingActivity;
import com.jalretec.huabai.ui.activity.UserInfoActivity;
import com.jalretec.huabai.ui.adapter.SettingAdapter;
import com.jalretec.huabai.ui.bean.SettingItem;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class Tab5Fragment extends BaseFragment<FragmentTab5Binding> {

    private SettingAdapter adapter;
    /**
     * Written both by getInfo, from the server value, and by checkIn, which sets 1 on success.
     */
    private int is_check; // 0-未签到，1-已签到

    @Override
    protected FragmentTab5Binding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTab5Binding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // Pads the toolbar by the status bar height so its content sits below the status bar in
        // immersive mode.
        ImmersionBar.setTitleBar(this, mBinding.toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SettingAdapter(0);
        mBinding.recyclerView.setAdapter(adapter);

        // Rows appear in the order they are added; each row carries its target activity class,
        // which the item click listener launches with the row title as the "title" extra.
        adapter.addData(new SettingItem("修改信息", R.mipmap.icon_set_information, true, UserInfoActivity.class));
        // Three rows open AboutActivity, and the only thing that differs between them is the
        // "title" extra.
        adapter.addData(new SettingItem("隐私政策", R.mipmap.icon_set_privacy, true, AboutActivity.class));
        adapter.addData(new SettingItem("用户协议", R.mipmap.icon_set_agreement, true, AboutActivity.class));
        adapter.addData(new SettingItem("我的设置", R.mipmap.icon_set_up, true, SettingActivity.class));
        adapter.addData(new SettingItem("关于我们", R.mipmap.icon_set_about, true, AboutActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one, so returning from profile editing
        // refreshes the header.
        getInfo();
    }

    @Override
    protected void initListener() {

        // 未登录时点击头像跳转登录
        RxView.clicks(mBinding.userInfo.avatarInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // An absent token reads as "" from SharedPreUtils, so only logged-out users take this
            // branch; a tap while logged in does nothing.
            if (SharedPreUtils.getInstance().getString(SharedPreUtils.AUTH_TOKEN).isEmpty()) {
                skipToActivity(LoginActivity.class, null);
            }
        });

        // “设置”的点击事件
        RxView.clicks(mBinding.setBtn).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            skipToActivity(SettingActivity.class, null);
        });
        // “消息”的点击事件
        RxView.clicks(mBinding.message).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            skipToActivity(MessageActivity.class, null);
        });

        // “收藏”按钮的点击事件
        RxView.clicks(mBinding.collect.collAction).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {

            // Collect and download open the same list screen, and the "title" extra is what sets
            // them apart.
            Bundle bundle = new Bundle();
            bundle.putString("title", "收藏");
            skipToActivity(CollectListActivity.class, bundle);
        });
        // “下载”按钮的点击事件
        RxView.clicks(mBinding.collect.downAction).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "下载");
            skipToActivity(CollectListActivity.class, bundle);
        });

        adapter.setOnItemClickListener(new SettingAdapter.OnItemClickListener() {
            @Override
            public void onItemSignClick(View view, int position, SettingItem item) {

                Bundle bundle = new Bundle();
                bundle.putString("title", item.getTitle());
                // The row's own class decides which activity opens, so adding a row needs no
                // change here.
                skipToActivity(item.getClazz(), bundle);
            }
        });
    }


    /**
     * 签到请求
     */
    private void checkIn() {

        RetrofitManager.createApi(MineService.class)
                .rx_get_checkin()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())             // 在IO线程发起网络请求
                .observeOn(AndroidSchedulers.mainThread())   // 在主线程处理响应结果
                .subscribe(response -> {
                    // Marks the user as checked in locally before the dialog shows; the next
                    // getInfo overwrites this with the server value.
                    is_check = 1;
                    showDialog();
                }, throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }

    /**
     * 签到成功弹出dialog提示
     */
    private void showDialog() {

        // Inflates the success layout and binds its confirm button so it dismisses this same
        // dialog instance.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_sign_suc) {
            @Override
            public void onBind(CustomDialog dialog, View v) {

                MaterialButton confirm = v.findViewById(R.id.confirm);

                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
        ).setMaskColor(Color.parseColor("#CC000000"));
    }

    /**
     * 获取个人信息
     */
    private void getInfo() {

        RetrofitManager.createApi(MineService.class)
                .rx_get_info()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())             // 在IO线程发起网络请求
                .observeOn(AndroidSchedulers.mainThread())   // 在主线程处理响应结果
                .subscribe(response -> {
                    // Runs on the main thread because of observeOn, which is what makes it
                    // possible to touch the views here.
                    mBinding.userInfo.textViewUsername.setText(response.getNickname());
                    // The placeholder image is shown while the avatar URL is loading.
                    Glide.with(context)
                            .load(response.getAvatar())
                            .placeholder(R.mipmap.headimg)
                            .into(mBinding.userInfo.iconUser);

                    // 0-未签到，1-已签到
                    is_check = response.getIs_check();

                }, throwable -> {
                    // On failure the header keeps its previous values and only a toast is shown.
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }
}
