/*
 * Message screen that fills its list with one locally built welcome entry instead of loading from
 * a service. loadMsg runs once from initView and again on each pull-to-refresh; it replaces the
 * adapter's data and ends the refresh spinner if one is running.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalretec.huabai.databinding.ActivityMessageBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.adapter.MessageAdapter;
import com.jalretec.huabai.ui.bean.MsgEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageActivity extends BaseActivity<ActivityMessageBinding> {
    private MessageAdapter adapter;
    @Override
    protected ActivityMessageBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityMessageBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this,mBinding.toolbar.llTitle);
        mBinding.toolbar.title.setText("消息通知");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new MessageAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        // Each pull starts a new four-tick sequence, and a sequence still running keeps emitting
        // the same entry.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadMsg();
            }
        });
        loadMsg();
    }

    @Override
    public void initClick() {
        // Throttled to one accepted tap per second, so finish runs once per burst.
        RxView.clicks(mBinding.toolbar.backView).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit -> {
            finish();
        }));
    }

    // Shows a fixed local welcome message on each of four ticks, one second apart
    private void loadMsg(){
        // Ticks arrive on the io scheduler and move to the main thread before touching views. Each
        // tick passes a new one-item list to setData, so the screen shows one entry, not four.
        addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                .take(4).map(aLong -> 3 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    List<MsgEntity> list=new ArrayList<>();
                    MsgEntity msg=new MsgEntity();
                    msg.setCreate_time("2025年1月3日");
                    msg.setTitle("欢迎到来");
                    msg.setContent("希望您在这里开启美好之旅。");
                    list.add(msg);
                    adapter.setData(list);
                    // The check is needed because the first load from initView runs with no
                    // refresh in progress, and the first tick comes at once, so later ticks of a
                    // pull find the spinner already closed.
                    if(mBinding.refreshLayout.isRefreshing()){
                        mBinding.refreshLayout.finishRefresh();
                    }

                }, throwable -> {
                }));
    }
}
