/*
 * Shows and edits the user's profile: avatar, nickname, account, age and bio. getInfo fetches the
 * profile and fills the avatar image and each row's subtitle, matching rows by title text. Editing
 * a text row opens a dialog whose value goes to updataInfo as a field/value pair. Picking an
 * avatar first uploads the image in updataImage, then sends the returned URL through updataInfo
 * under field avatar. Every successful update calls getInfo again, so the rows end up showing the
 * server's values.
 */
package com.jalretec.huabai.ui.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityUserInfoBinding;
import com.jalretec.huabai.databinding.DialogLayoutNicknameBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.SettingAdapter;
import com.jalretec.huabai.ui.bean.SettingItem;
import com.jalretec.huabai.ui.utile.GlideEngine;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.Utile;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {
    private SettingAdapter adapter;

    @Override
    protected ActivityUserInfoBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityUserInfoBinding.inflate(inflater);
    }

    @Override
    public void initView() {

        ImmersionBar.setTitleBar(UserInfoActivity.this, mBinding.toolbar.llTitle);
        mBinding.toolbar.title.setText("个人信息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);


        adapter = new SettingAdapter(0);
        mBinding.recyclerView.setAdapter(adapter);
        // These titles are the keys that both the click handler and getInfo match on. The 账号 row
        // has no click case, so it cannot be edited.
        adapter.addData(new SettingItem("昵称",true,null));
        adapter.addData(new SettingItem("账号",true,null));
        adapter.addData(new SettingItem("年龄",true,null));
        adapter.addData(new SettingItem("简介",true,null));

        getInfo();


    }

    @Override
    public void initClick() {

        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            finish();
        });

        // Opens the gallery for a single image. When a result comes back, the first picked item is
        // uploaded, and cancelling does nothing.
        RxView.clicks(mBinding.headimg).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {

            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            LocalMedia media = result.get(0);
                            updataImage(media);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

        });


        adapter.setOnItemClickListener(new SettingAdapter.OnItemClickListener() {
            @Override
            public void onItemSignClick(View view, int positon, SettingItem item) {
                // Maps each editable row to the server field name sent in the update: nickname,
                // age or remark.
                if (item.getTitle().equals("昵称")){
                    showChangeNickName("昵称","nickname");
                }else if (item.getTitle().equals("年龄")){
                    showChangeNickName("年龄","age");
                }else if (item.getTitle().equals("简介")){
                    showChangeNickName("简介","remark");
                }

            }
        });
    }

    /**
     * title fills the dialog heading and input hint, and name is the field key sent to the server.
     * A fresh binding is inflated on each call, so every dialog starts with an empty input.
     */
    private void showChangeNickName(String title,String name){


        final DialogLayoutNicknameBinding layoutNicknameBinding = DialogLayoutNicknameBinding.inflate(getLayoutInflater());

        CustomDialog.show(new OnBindView<CustomDialog>(layoutNicknameBinding.getRoot()) {
            @Override
            public void onBind(CustomDialog dialog, View v) {

             layoutNicknameBinding.title.setText("修改"+title);
             layoutNicknameBinding.userInfoName.setHint("请输入"+title);

                layoutNicknameBinding.close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // Sends the box's text as-is, empty text included. The dialog closes right away
                // without waiting for the server's answer.
                layoutNicknameBinding.btnGoWork.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String,String> params=new HashMap<>();

                        params.put("field",name);
                        params.put("value",layoutNicknameBinding.userInfoName.getText().toString());


                        updataInfo(params);

                        dialog.dismiss();

                    }
                });



            }
        }).setMaskColor(Color.parseColor("#CC000000"));
    }



    private void updataImage(LocalMedia localMedia) {

        // The file is read from the media's real path and sent as type image/png regardless of its
        // actual format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), new File(localMedia.getRealPath()));

        // The multipart part is named "file" and keeps the picked file's name.
        MultipartBody.Part requestPart = MultipartBody.Part.createFormData("file", localMedia.getFileName(), requestBody);


        RetrofitManager.createApi(MineService.class).rx_post_upload(requestPart).
                compose(ErrorHandlingOperator.applyErrorHandling()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(bean->{

                    // The upload response's URL becomes the avatar value. The profile update is a
                    // second request, made only after the upload succeeds.
                    Map<String,String> params=new HashMap<>();

                    params.put("field","avatar");
                    params.put("value",bean.getUrl());

                    updataInfo(params);


        },throwable -> {
            ToastUtil.showToast(context, throwable.getMessage());
        });

    }

    private void  updataInfo(Map<String, String> params){
        RetrofitManager.createApi(MineService.class).rx_post_update_info(params).
                compose(ErrorHandlingOperator.applyErrorHandling()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
                    ToastUtil.showToast(context, "修改成功");

                    // For an avatar change, the new URL is shown at once, before getInfo's
                    // refreshed profile arrives.
                    if (params.get("field").equals("avatar")){
                        Glide.with(context).load(params.get("value")).into(mBinding.headimg);
                    }
                    getInfo();


                },throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }

    private void getInfo(){

        RetrofitManager.createApi(MineService.class).rx_get_info().compose(ErrorHandlingOperator.applyErrorHandling()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(userInfo->{
                    // The bundled head image is shown as a placeholder while the avatar loads.
                    Glide.with(context).load(userInfo.getAvatar()).placeholder(R.mipmap.headimg).into(mBinding.headimg);

                    // Subtitles are written into the adapter's existing items, and a single
                    // notifyDataSetChanged then redraws them. A null or empty age shows 未知, and an
                    // empty bio shows 暂无简介.
                    adapter.getDataList().forEach(new Consumer<SettingItem>() {
                        @Override
                        public void accept(SettingItem item) {
                            if (item.getTitle().equals("昵称")){
                                item.setSubTitle(userInfo.getNickname());
                            }else if (item.getTitle().equals("账号")){
                                item.setSubTitle(userInfo.getUsername());
                            }else if (item.getTitle().equals("年龄")){
                                if (userInfo.getAge()==null||userInfo.getAge().isEmpty()){
                                    item.setSubTitle("未知");
                                }else
                                    item.setSubTitle(userInfo.getAge());
                            }else if (item.getTitle().equals("性别")){
                                item.setSubTitle("未知");
                            }else if (item.getTitle().equals("简介")){
                                if (Utile.isStringNotEmpty(userInfo.getRemark())){
                                    item.setSubTitle(userInfo.getRemark());
                                }else {
                                    item.setSubTitle("暂无简介");
                                }
                            }
                        }
                    });



                    adapter.notifyDataSetChanged();


                },throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }
}
