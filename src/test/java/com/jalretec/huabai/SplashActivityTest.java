/*
 * Drives the app's launcher screen under Robolectric through its consent dialog and its delayed
 * routing, and checks once that the login screen inflates its input fields. launch() resolves the
 * package's launch intent, builds the activity with setup() and drains the main looper.
 * startedAfter() advances the main-looper clock and takes the next started activity intent.
 * Consent and token live in SharedPreUtils, and within one test that state carries over from one
 * launch to the next, as the second launch in the first test relies on.
 */
package com.jalretec.huabai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalretec.huabai.ui.activity.LoginActivity;
import com.jalretec.huabai.ui.activity.MainActivity;
import com.jalretec.huabai.ui.activity.SplashActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start job: the manifest's launcher with the privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestSupport {
    private final Application app = RuntimeEnvironment.getApplication();

    private SplashActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher must be the splash screen, so a changed launcher fails here
        // before any flow is tested.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs the tasks queued during creation, so views they add exist before the caller looks
        // them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Searches only the activity's own window and returns null when the view is not attached
     * there, which the second launch uses to tell that no consent view was added.
     */
    private static View dialogView(SplashActivity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /**
     * Delays add up across calls, since each call moves the clock on from where the last one
     * stopped: 2900 ms and then 200 ms reach 3100 ms. The intent is taken from the queue, so each
     * start is reported once, and null means nothing new was started.
     */
    private String startedAfter(Duration delay) {
        shadowOf(Looper.getMainLooper()).idleFor(delay);
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunAgreeStoresConsentAndOpensLoginAfterThreeSeconds() {
        SplashActivity activity = launch();
        TextView tishi = (TextView) dialogView(activity, R.id.tishi);
        assertTrue(tishi.getText().toString().contains("《隐私政策》"));

        dialogView(activity, R.id.agree).performClick();
        assertTrue(SharedPreUtils.getInstance().getBoolean("isagree", false));
        // Nothing may have started by 2900 ms, and the next check brings the clock to 3100 ms, so
        // the move to login must fall in that window.
        assertNull(startedAfter(Duration.ofMillis(2900)));
        assertEquals(LoginActivity.class.getName(), startedAfter(Duration.ofMillis(200)));
        assertTrue(activity.isFinishing());

        // the next start skips the dialog
        SplashActivity again = launch();
        assertNull(dialogView(again, R.id.tishi));
        assertEquals(LoginActivity.class.getName(), startedAfter(Duration.ofSeconds(3)));
    }

    @Test
    public void disagreeFinishesWithoutConsent() {
        SplashActivity activity = launch();
        dialogView(activity, R.id.no).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SharedPreUtils.getInstance().getBoolean("isagree", false));
        // Four seconds is past the three-second routing delay, so null here means no start was
        // scheduled at all.
        assertNull(startedAfter(Duration.ofSeconds(4)));
    }

    @Test
    public void storedTokenOpensMain() {
        SharedPreUtils.getInstance().putBoolean("isagree", true);
        SharedPreUtils.getInstance().putString("authtoken", "abc");
        launch();
        assertEquals(MainActivity.class.getName(), startedAfter(Duration.ofSeconds(3)));
    }

    @Test
    public void loginOpensWithItsFields() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(login.findViewById(R.id.et_username));
        assertNotNull(login.findViewById(R.id.et_authcode));
        assertNotNull(login.findViewById(R.id.checkbox));
    }
}
