package com.jalretec.huabai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretec.huabai.stub.ApiServer;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: the API stand-in on 127.0.0.1 (the app pointed at it by its setting), a fresh
 * preference store per test, a test clock for the app's throttled clicks, waiting for async work, toasts.
 */
public abstract class AppTestSupport {
    protected static ApiServer server;
    /** Drives RxJava's computation scheduler: throttleFirst on clicks, debounce on the search box. */
    protected final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick any free port, so concurrent runs don't collide.
        server = ApiServer.start(0);
        System.setProperty(RetrofitManager.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetState() throws Exception {
        // SharedPreUtils is a singleton over the application of the test that made it first
        Field instance = SharedPreUtils.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Every request for the computation scheduler gets the test clock, so timed operators only
        // move when a test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void resetRx() {
        // Restores the real schedulers so the clock of one test can't leak into the next.
        RxJavaPlugins.reset();
    }

    /** A user's click: a second apart from the last one, so that the app's throttleFirst lets it through. */
    protected void click(View view) {
        // The throttle window is counted from the previous click, so time moves before the click,
        // not after.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        view.performClick();
        // Runs the work the click posted, so the caller can assert right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item's view, after a layout pass of the list. */
    public static View item(RecyclerView recycler, int position) {
        // Exact 1080x1920 specs force a layout without a real window. Only positions laid out
        // inside that area get a holder; others give a NullPointerException here.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // A wall-clock deadline, because replies come from network threads and the looper alone
        // would never see them.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idle before each check, so callbacks posted since the last poll have run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** The user pulls the list down (refresh) or up (load more); returns once that load has finished. */
    public static void pull(RecyclerView list, boolean up) {
        // The list must sit directly inside a SmartRefreshLayout, or this cast fails.
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        List<RefreshState> states = new ArrayList<>();
        // Replaces any listener already on the layout and records every state it passes through.
        layout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                states.add(newState);
            }
        });
        // False means the layout refused to start the load, so the wait below would be pointless.
        assertTrue(up ? layout.autoLoadMore() : layout.autoRefresh());
        waitFor(() -> {
            // Advancing the looper clock lets the layout's delayed animation and finish steps run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The layout starts in None, so None alone would pass before the load began. The
            // loading state must have been seen too.
            return states.contains(up ? RefreshState.Loading : RefreshState.Refreshing) && layout.getState() == RefreshState.None;
        });
    }

    /** A base URL on this machine where nothing listens. */
    public static String unreachableUrl() throws IOException {
        // Bound and closed at once: nothing listens on the port, so connections are refused
        // quickly rather than timing out.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        return "http://127.0.0.1:" + closed.getLocalPort() + "/api/";
    }

    /** A pull to refresh while the server can't be reached: the list shows no rows after the failure. */
    public static void refreshWithServerDown(RecyclerView list) throws IOException {
        System.setProperty(RetrofitManager.BASE_URL_PROPERTY, unreachableUrl());
        try {
            pull(list, false);
        } finally {
            System.setProperty(RetrofitManager.BASE_URL_PROPERTY, server.baseUrl());
        }
        assertEquals("Unknown error", nextToast());
        assertEquals("no stale rows", 0, list.getChildCount());
    }

    /** Waits for the next ToastUtil toast (a custom TextView toast) and returns its text. */
    public static String nextToast() {
        // The count is reset below, so each call waits for a toast shown after the previous call.
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        Toast toast = ShadowToast.getLatestToast();
        ShadowToast.reset();
        return ((TextView) toast.getView()).getText().toString();
    }

    /** Registers an account through the API, reading the captcha as a person would. */
    protected static void register(String username, String password) {
        MineService api = RetrofitManager.createApi(MineService.class);
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        // The register request needs the key from this reply and the code the server last issued.
        // The captcha must be fetched first.
        map.put("key", api.rx_get_captcha().blockingFirst().getData().getKey());
        map.put("code", server.lastCaptcha());
        api.rx_post_register(map).blockingFirst();
    }

    /** The API's answer to a log-in: the token, or the refusal's message. */
    protected static String login(String username, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        com.jalretec.huabai.ui.utile.network.api.Result<com.jalretec.huabai.ui.bean.LoginBean> result =
                RetrofitManager.createApi(MineService.class).rx_get_login(map).blockingFirst();
        // Code 0 means success.
        return result.getCode() == 0 ? result.getData().getToken() : result.getMsg();
    }

    /** A new account, logged in as the app stores it. */
    protected static void signIn(String username) {
        register(username, "pw123456");
        // If the log-in is refused, the refusal's message is stored as the token.
        SharedPreUtils.getInstance().putString(SharedPreUtils.AUTH_TOKEN, login(username, "pw123456"));
    }
}
