/*
 * Shows the app's launcher icon and waits three seconds once the agreement is accepted. It then
 * opens the main screen if a non-empty auth token is stored, or the login screen otherwise.
 * Acceptance is read from the isagree preference, and declining the dialog closes the activity.
 * The delayed jump is a single Runnable posted to handler, and onDestroy removes it so the jump
 * cannot fire after the splash is gone.
 */
package com.jalretec.huabai.ui.activity;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;

import com.jalretec.huabai.databinding.ActivitySplashBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.jalretec.huabai.ui.utile.Utile;
import com.jalretec.huabai.ui.utile.xieyi.DialogUtile;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * Created on the main thread during activity construction, so posted runnables run on the main
     * thread.
     */
    private Handler handler=new Handler();
    @Override
    protected ActivitySplashBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }

    @Override
    public void initView() {

        PackageManager pm = getPackageManager();
        try {
            // The icon comes from this package's own application info. If the lookup fails, the
            // logo keeps whatever the layout set.
            Drawable icon = pm.getApplicationInfo(getPackageName(),
                    0).loadIcon(pm);
            mBinding.logo.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Boolean isagree=SharedPreUtils.getInstance().getBoolean("isagree",false);
        if (!isagree){



            DialogUtile.showAgreementDialog(this, new DialogUtile.AgreeCall() {
                @Override
                public void click(boolean agree) {
                    if(agree){

                        startactivity(3000);
                    }else {
                        finish();
                    }
                }
            });
        }else {
            startactivity(3000);
        }


    }
    /**
     * millis is the delay before openactivity runs through handler. The callers pass 3000, i.e.
     * three seconds.
     */
    private void startactivity(long millis){

            handler.postDelayed(runnable,millis);
    }

    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            openactivity();
        }
    };

    private void openactivity(){
        if (Utile.isStringNotEmpty(SharedPreUtils.getInstance().getString("authtoken"))){
            skipToActivity(MainActivity.class,null);
        }else {
            skipToActivity(LoginActivity.class,null);
        }
        // Finishing after the jump removes the splash from the back stack.
        finish();
    }

    @Override
    public void initClick() {

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
