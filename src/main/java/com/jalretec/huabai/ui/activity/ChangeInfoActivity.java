/*
 * Profile editor for the nickname and the avatar. When the screen opens, getInfo fills the name
 * field and the avatar image from rx_get_info. The confirm button sends the nickname through
 * updataInfo. Tapping the avatar opens a one-image gallery picker; updataImage uploads the chosen
 * file, and its success handler passes the returned URL to updataInfo as the new avatar. Each
 * request runs on an IO thread, its result is handled on the main thread, and a failure only shows
 * a toast.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityChangeInfoBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.utile.GlideEngine;
import com.jalretec.huabai.ui.utile.ToastUtil;
import com.jalretec.huabai.ui.utile.Utile;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.jakewharton.rxbinding4.view.RxView;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 修改信息
 */
public class ChangeInfoActivity extends BaseActivity<ActivityChangeInfoBinding> {
    @Override
    protected ActivityChangeInfoBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityChangeInfoBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        immersionBar.titleBar(mBinding.toolbar.llTitle)
                .init();
        mBinding.toolbar.title.setText("修改信息");
        getInfo();
    }

    @Override
    public void initClick() {
        RxView.clicks(mBinding.confirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // An empty name field stops here with a toast, so no request is sent.
                    if (Utile.isStringEmpty(mBinding.etName.getText().toString())) {
                        ToastUtil.showToast(context, "请输入昵称");
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    // updataInfo changes one profile value per call: "field" names the value and
                    // "value" carries its new content.
                    map.put("field", "nickname");
                    map.put("value", mBinding.etName.getText().toString());
                    updataInfo(map);
                });

        RxView.clicks(mBinding.toolbar.backView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    finish();
                });

        RxView.clicks(mBinding.headimg)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // The picker shows images only, allows one selection and loads thumbnails
                    // through GlideEngine.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // With a maximum of one selection, the first entry is the
                                    // picked image.
                                    LocalMedia localMedia = result.get(0);
                                    updataImage(localMedia);
                                }

                                // Cancelling the picker does nothing, so the avatar stays
                                // unchanged.
                                @Override
                                public void onCancel() {

                                }
                            });
                });
    }

    private void updataImage(LocalMedia media) {
        // The request body reads its bytes from the file at the media's real path and is declared
        // as image/png.
        RequestBody uploadFile = RequestBody.create(MediaType.parse("image/png"), new File(media.getRealPath()));
        // Sent as the multipart form field "file", under the picked file's name.
        MultipartBody.Part multiPart = MultipartBody.Part.createFormData("file", media.getFileName(), uploadFile);
        RetrofitManager.createApi(MineService.class).rx_post_upload(multiPart)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(upload -> {
                    // Upload and profile update run one after the other. Only the URL returned by
                    // a successful upload becomes the avatar value, so a failed upload never
                    // reaches updataInfo.
                    Map<String, String> map = new HashMap<>();
                    map.put("field", "avatar");
                    map.put("value", upload.getUrl());
                    updataInfo(map);
                }, throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }

    private void updataInfo(Map<String, String> map) {
        RetrofitManager.createApi(MineService.class).rx_post_update_info(map)
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ToastUtil.showToast(context, "修改成功");
                    // Both callers always set "field", so the lookup is never null here. Only an
                    // avatar change reloads the image; after a nickname change the edit field
                    // already shows the new text.
                    if (map.get("field").equals("avatar")) {
                        Glide.with(context).load(map.get("value")).into(mBinding.headimg);
                    }
                }, throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }

    private void getInfo() {
        RetrofitManager.createApi(MineService.class).rx_get_info()
                .compose(ErrorHandlingOperator.applyErrorHandling())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {

                    mBinding.etName.setText(userInfo.getNickname());
                    // The placeholder mipmap headimg is shown while the avatar URL loads.
                    Glide.with(context).load(userInfo.getAvatar())
                            .placeholder(R.mipmap.headimg)
                            .into(mBinding.headimg);
                }, throwable -> {
                    ToastUtil.showToast(context, throwable.getMessage());
                });
    }

}
