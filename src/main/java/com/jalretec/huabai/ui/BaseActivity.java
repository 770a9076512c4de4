/*
 * Base for activities that use view binding. onCreate has the subclass inflate its binding,
 * installs that binding's root as the content view and creates an ImmersionBar for this activity.
 * It then calls initView and initClick, in that order. Subclasses register RxJava subscriptions
 * through addDisposable, and all of them are disposed in onDestroy.
 */
package com.jalretec.huabai.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB mBinding;
    protected Context context;
    protected ImmersionBar immersionBar;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // mBinding is set before initView and initClick run, so both can use it. It is still null
        // during super.onCreate.
        mBinding = inflateViewBinding(getLayoutInflater());
        setContentView(mBinding.getRoot());
        immersionBar = ImmersionBar.with(this);
        initView();
        initClick();
    }

    protected abstract VB inflateViewBinding(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initClick();

    public void skipToActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // clear disposes every added subscription. Doing it before super.onDestroy stops callbacks
        // from reaching views of an activity being torn down.
        compositeDisposable.clear();
        super.onDestroy();
    }
}
