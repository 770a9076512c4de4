/*
 * Shows a settings list and a logout button, and routes each row tap by its title text. Clearing
 * the cache and the version check act in place. Account deletion first asks for confirmation in a
 * dialog. Any other title opens the activity class stored in the row, passing the title in a
 * bundle. Both logout and confirmed deletion end in logOut, which blanks the stored auth token and
 * starts the login screen in a fresh task.
 */
package com.jalretec.huabai.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivitySettingBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.SettingAdapter;
import com.jalretec.huabai.ui.bean.SettingItem;
import com.jalretec.huabai.ui.utile.CacheUtils;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.concurrent.TimeUnit;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    private SettingAdapter adapter;

    @Override
    protected ActivitySettingBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivitySettingBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(SettingActivity.this, mBinding.toolbar.llTitle);
        mBinding.toolbar.llTitle.setBackgroundColor(getResources().getColor(R.color.white, null));
        mBinding.toolbar.title.setText("我的设置");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        // The third argument is the activity that the switch's default case opens. Only the
        // agreement and privacy rows carry one, and those are the only rows that reach the default
        // case.
        adapter = new SettingAdapter(0);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.addData(new SettingItem("清除缓存",true,null));
        adapter.addData(new SettingItem("版本更新",true,null));
        adapter.addData(new SettingItem("用户协议",true,AboutActivity.class));
        adapter.addData(new SettingItem("隐私政策",true,AboutActivity.class));
        adapter.addData(new SettingItem("账号注销",true,null));
    }

    @Override
    public void initClick() {

        // Back clicks are throttled to one per second and close this screen.
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            finish();
        });


        RxView.clicks(mBinding.logout).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            logOut("账号已退出");
        });



        // Routing depends on the exact title strings used when the rows were added. A title
        // changed in one place but not the other falls through to the default case.
        adapter.setOnItemClickListener(new SettingAdapter.OnItemClickListener() {
            @Override
            public void onItemSignClick(View view, int positon, SettingItem item) {

                switch (item.getTitle()){
                    case "清除缓存":
                        CacheUtils.clearAllCache(SettingActivity.this);
                        ToastUtil.showToast(SettingActivity.this,"清除成功");
                        break;
                    case "版本更新":
                        ToastUtil.showToast(SettingActivity.this,"已是最新版本");
                        break;

                    case "账号注销":
                        zhuxiao();
                        break;
                    default:
                        // Passes the row title under the key "title" to the row's activity class.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());

                        skipToActivity(item.getClazz(), bundle);
                }


            }
        });


    }

    /**
     * The token is overwritten with an empty string. SplashActivity's check on this same key
     * decides between the main and login screens.
     */
    private void logOut(String text) {
        SharedPreUtils.getInstance().putString("authtoken", "");
        ToastUtil.showToast(SettingActivity.this, text);
        Intent intent=new Intent(this,LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the current task, so
        // pressing back from the login screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }


    /**
     * Shows the cancel-account dialog. Cancel only closes it. Confirm closes it and logs out with
     * the deletion message, and no server request is made in this code.
     */
    private void zhuxiao(){
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_cancel_account) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
               MaterialButton  confirm = v.findViewById(R.id.confirm);
                MaterialButton  cancel = v.findViewById(R.id.cancel);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            dialog.dismiss();

                    }
                });

                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        logOut("账号注销成功");
                    }
                });


            }
        }).setMaskColor(Color.parseColor("#CC000000"));
    }
    }
