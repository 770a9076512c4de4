/*
 * Robolectric tests that drive the account screens and network helpers through the inherited
 * server field. They cover login validation order and token storage, registration with a picture
 * captcha, password change, and the agreement pages. They also cover an unreachable host and a
 * success that carries no data. Each screen test builds an activity, types into fields by id,
 * clicks, and then checks the next toast or the next started activity.
 */
package com.jalretec.huabai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalretec.huabai.databinding.IncludeAgreementBinding;
import com.jalretec.huabai.ui.activity.AboutActivity;
import com.jalretec.huabai.ui.activity.ChangePwdActivity;
import com.jalretec.huabai.ui.activity.LoginActivity;
import com.jalretec.huabai.ui.activity.MainActivity;
import com.jalretec.huabai.ui.activity.ZhuceActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalretec.huabai.ui.utile.network.ErrorHandlingOperator;
import com.jalretec.huabai.ui.utile.network.NetworkStateEnum;
import com.jalretec.huabai.ui.utile.network.NetworkStateInterceptor;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.Result;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/** Log in, register, change password and the agreement pages, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {

    /**
     * Writes directly into the EditText with the given id; the cast fails if that id belongs to
     * another kind of view.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void loginChecksEachFieldThenStoresTheTokenAndOpensMain() {
        // The account must exist before the login screen is built so that the final attempt can
        // succeed.
        register("lily", "secret1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Wraps the included agreement layout so its checkbox can be ticked later in the test.
        IncludeAgreementBinding agreement = IncludeAgreementBinding.bind(activity.findViewById(R.id.agreement));

        // The expected toasts show a fixed order of checks: username, password, agreement, then
        // credentials. Each click reports only the first unmet one.
        click(activity.findViewById(R.id.login));
        assertEquals("请输入用户名", nextToast());
        type(activity, R.id.et_username, "lily");
        click(activity.findViewById(R.id.login));
        assertEquals("请输入密码", nextToast());
        // et_authcode is the password field on this screen. A wrong value first makes the test
        // reach the credential check.
        type(activity, R.id.et_authcode, "wrong");
        click(activity.findViewById(R.id.login));
        assertEquals("请阅读并同意服务条款和隐私政策", nextToast());

        // Only once the agreement is ticked does the request reach the server, which answers with
        // the wrong-credentials message.
        agreement.checkbox.setChecked(true);
        click(activity.findViewById(R.id.login));
        assertEquals("用户名或密码错误", nextToast());

        type(activity, R.id.et_authcode, "secret1");
        click(activity.findViewById(R.id.login));
        // Login completes asynchronously, so the test waits for the activity to finish before
        // reading the stored token.
        waitFor(activity::isFinishing);
        // A successful login is expected to store a 32-character token under the key authtoken.
        assertEquals(32, SharedPreUtils.getInstance().getString("authtoken").length());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerWithTheCaptchaCreatesAnAccountThatLogsIn() {
        ZhuceActivity activity = Robolectric.buildActivity(ZhuceActivity.class).setup().get();
        ImageView captcha = activity.findViewById(R.id.captcha);
        // The captcha image arrives asynchronously. first and firstCode are kept so a later
        // refresh can be detected and a wrong code chosen.
        waitFor(() -> captcha.getDrawable() != null);
        Drawable first = captcha.getDrawable();
        String firstCode = server.lastCaptcha();

        type(activity, R.id.et_username, "rose");
        // Picks a code that differs from the one issued: 0000, or 1111 when the issued code was
        // 0000.
        type(activity, R.id.et_tpyzm, "0000".equals(firstCode) ? "1111" : "0000");
        type(activity, R.id.et_pwd, "pw1");
        type(activity, R.id.et_authpwd, "pw2");
        click(activity.findViewById(R.id.regBtn));
        // The password mismatch is reported before the captcha is checked and before the agreement
        // is ticked.
        assertEquals("再次密码输入不一致", nextToast());

        type(activity, R.id.et_authpwd, "pw1");
        activity.<android.widget.CheckBox>findViewById(R.id.checkbox).setChecked(true);
        click(activity.findViewById(R.id.regBtn));
        // With the passwords matching and the agreement ticked, the wrong code is now the only
        // remaining error.
        assertEquals("验证码错误", nextToast());

        // the used picture is refused from now on: a tap fetches a new one
        click(captcha);
        // Compares by identity, so the wait ends once a different Drawable object has been set.
        waitFor(() -> captcha.getDrawable() != first);
        type(activity, R.id.et_tpyzm, server.lastCaptcha());
        click(activity.findViewById(R.id.regBtn));
        assertEquals("注册成功", nextToast());
        assertTrue(activity.isFinishing());
        // login returns the token on success, so a length of 32 shows the new account works.
        assertEquals(32, login("rose", "pw1").length());
    }

    @Test
    public void changePasswordReplacesTheOldOne() {
        // The later steps rely on signIn leaving pw123456 as the account's password.
        signIn("daisy");
        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        click(activity.findViewById(R.id.confirm));
        assertEquals("请输入原密码", nextToast());

        type(activity, R.id.et_old_pwd, "pw654321");
        type(activity, R.id.et_pwd, "newpass");
        type(activity, R.id.et_authpwd, "newpass");
        click(activity.findViewById(R.id.confirm));
        // pw654321 differs from the current password, so the server rejects the change.
        assertEquals("原密码错误", nextToast());
        type(activity, R.id.et_old_pwd, "pw123456");
        click(activity.findViewById(R.id.confirm));
        assertEquals("修改成功", nextToast());
        assertTrue(activity.isFinishing());
        // After the change, the old password yields the error text instead of a token.
        assertEquals("用户名或密码错误", login("daisy", "pw123456"));
        assertEquals(32, login("daisy", "newpass").length());
    }

    @Test
    public void agreementPagesLoadTheUrlTheServerGivesForEachTitle() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Tapping the agreement link starts the about page, with the page title passed as the
        // title extra.
        click(login.findViewById(R.id.xieyi));
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals("用户协议", intent.getStringExtra("title"));

        String[][] pages = {{"用户协议", "user_rules"}, {"隐私政策", "privacy_info"}, {"关于我们", "about_us"}};
        for (String[] page : pages) {
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                    new Intent().putExtra("title", page[0])).setup().get();
            WebView webView = about.findViewById(R.id.web_view);
            waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
            String url = shadowOf(webView).getLastLoadedUrl();
            // The page URL is the API base with /api/ replaced by /pages/, followed by the slug
            // and .html. For example, a base ending in /api/ becomes one ending in
            // /pages/user_rules.html.
            assertEquals(server.baseUrl().replace("/api/", "/pages/") + page[1] + ".html", url);
            try (InputStream in = new URL(url).openStream()) {
                // The \A delimiter makes Scanner return the whole stream as one token, which is
                // then searched for the title.
                assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains(page[0]));
            }
        }
    }

    @Test
    public void anUnreachableServerIsReportedAsUnknownError() throws Exception {
        // createApi reads the property when the activity builds its service, so it must be set
        // before the activity is created. The finally block restores it so later tests reach the
        // server again.
        System.setProperty(RetrofitManager.BASE_URL_PROPERTY, unreachableUrl());
        try {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(activity, R.id.et_username, "lily");
            type(activity, R.id.et_authcode, "secret1");
            activity.<android.widget.CheckBox>findViewById(R.id.checkbox).setChecked(true);
            click(activity.findViewById(R.id.login));
            // A connection failure surfaces as the generic Unknown error text, not as an
            // exception.
            assertEquals("Unknown error", nextToast());
        } finally {
            System.setProperty(RetrofitManager.BASE_URL_PROPERTY, server.baseUrl());
        }
    }

    @Test
    public void aSuccessWithoutDataStillReachesTheCaller() {
        // Gson leaves data null. The TypeToken keeps the generic type so that data is typed as
        // String.
        Result<String> liked = new Gson().fromJson("{\"code\":0,\"msg\":\"ok\",\"data\":null}",
                new TypeToken<Result<String>>() { }.getType());
        // The operator must pass a success with null data through as exactly one value and
        // complete without an error.
        Observable.just(liked).compose(ErrorHandlingOperator.<String>applyErrorHandling())
                .test().assertNoErrors().assertValueCount(1).assertComplete();
    }

    @Test
    public void networkStateEndsLoadingWhenTheServerCannotBeReached() throws Exception {
        List<NetworkStateEnum> states = new ArrayList<>();
        // states::add records, in order, every state the interceptor reports.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new NetworkStateInterceptor(states::add)).build();
        try {
            client.newCall(new Request.Builder().url(unreachableUrl()).build()).execute();
            fail("the request should fail");
        } catch (IOException expected) {
            // Even when the call throws, COMPLETE must follow LOADING so a loading indicator does
            // not stay on.
            assertEquals(Arrays.asList(NetworkStateEnum.LOADING, NetworkStateEnum.COMPLETE), states);
        }
    }
}
