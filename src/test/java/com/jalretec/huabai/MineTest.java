/*
 * Exercises the mine tab and the screens it opens, under Robolectric against the local ApiServer.
 * Most tests sign in a new account, build the activity and wait for its data to reach the views.
 * They then click rows or buttons and check the toasts, the started intents and, through info(),
 * what the server has stored. assertOpens consumes the next started intent and checks its target
 * class and "title" extra. mineTab builds MainActivity, switches to the fifth tab and returns the
 * view of the fragment tagged "tab5Fragment".
 */
package com.jalretec.huabai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalretec.huabai.ui.activity.AboutActivity;
import com.jalretec.huabai.ui.activity.ChangeInfoActivity;
import com.jalretec.huabai.ui.activity.CollectListActivity;
import com.jalretec.huabai.ui.activity.LoginActivity;
import com.jalretec.huabai.ui.activity.MainActivity;
import com.jalretec.huabai.ui.activity.MessageActivity;
import com.jalretec.huabai.ui.activity.SettingActivity;
import com.jalretec.huabai.ui.activity.UserInfoActivity;
import com.jalretec.huabai.ui.bean.UserInfo;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.jalretec.huabai.ui.utile.network.RetrofitManager;
import com.jalretec.huabai.ui.utile.network.api.MineService;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/** The mine tab and what it opens: profile, change info, favourites, settings, messages. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestSupport {

    /**
     * Robolectric removes the intent it returns, so each call sees the next start; it returns null
     * when none is queued.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * A missing extra reads as null, so passing null as the title checks that no title was sent.
     */
    private static void assertOpens(Class<?> activity, String title) {
        Intent intent = nextStarted();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
    }

    private static View mineTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.<BottomNavigationView>findViewById(R.id.nav_view).setSelectedItemId(R.id.navigation_tab5);
        // The fragment is added after the selection is handled, so this polls until the fragment
        // manager holds the tag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("tab5Fragment") != null);
        return activity.getSupportFragmentManager().findFragmentByTag("tab5Fragment").getView();
    }

    private static String subTitle(RecyclerView rows, int position) {
        // item lays the list out first, so rows can be read before any natural layout pass.
        return item(rows, position).<TextView>findViewById(R.id.subTitle).getText().toString();
    }

    /**
     * Blocks on the API for the signed-in user's stored info, so tests check what was saved rather
     * than what a screen shows.
     */
    private static UserInfo info() {
        return RetrofitManager.createApi(MineService.class).rx_get_info().blockingFirst().getData();
    }

    @Test
    public void mineTabShowsTheNicknameAndOpensEachScreen() {
        signIn("peony");
        View tab = mineTab();
        TextView nickname = tab.findViewById(R.id.textView_username);
        // A new account's nickname starts as its username.
        waitFor(() -> nickname.getText().toString().equals("peony"));

        RecyclerView rows = tab.findViewById(R.id.recyclerView);
        // Titles and screens are paired by index; three rows open AboutActivity and differ only in
        // their title extra.
        String[] titles = {"修改信息", "隐私政策", "用户协议", "我的设置", "关于我们"};
        Class<?>[] screens = {UserInfoActivity.class, AboutActivity.class, AboutActivity.class,
                SettingActivity.class, AboutActivity.class};
        for (int i = 0; i < titles.length; i++) {
            item(rows, i).performClick();
            assertOpens(screens[i], titles[i]);
        }
        // Favourites and downloads both open CollectListActivity, told apart by the title extra.
        click(tab.findViewById(R.id.coll_action));
        assertOpens(CollectListActivity.class, "收藏");
        click(tab.findViewById(R.id.down_action));
        assertOpens(CollectListActivity.class, "下载");
        click(tab.findViewById(R.id.message));
        assertOpens(MessageActivity.class, null);
        click(tab.findViewById(R.id.set_btn));
        // The settings start may arrive later than the click, so this waits until one is queued
        // before consuming it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertOpens(SettingActivity.class, null);
    }

    @Test
    public void loggedOutTheAvatarRowOpensLogin() {
        // Without a token, the tab's user request fails with a toast, and the avatar row then
        // opens LoginActivity.
        View tab = mineTab();
        assertEquals("登录失败", nextToast());
        click(tab.findViewById(R.id.userInfo));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void profileShowsTheRowsAndSavesEachFieldAndTheAvatar() throws Exception {
        signIn("tulip");
        Activity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Rows 0 and 1 both show the username; the age and introduction rows show their defaults
        // until they are set.
        waitFor(() -> subTitle(rows, 0).equals("tulip"));
        assertEquals("tulip", subTitle(rows, 1));
        assertEquals("未知", subTitle(rows, 2));
        assertEquals("暂无简介", subTitle(rows, 3));

        item(rows, 2).performClick(); // 年龄
        View decor = activity.getWindow().getDecorView();
        // The edit dialog is looked for in the activity's window, whose views appear after the
        // click is handled.
        waitFor(() -> decor.findViewById(R.id.userInfo_name) != null);
        // The input's parent is taken as the dialog's content, where its title and confirm button
        // are looked up.
        View dialog = (View) decor.findViewById(R.id.userInfo_name).getParent();
        assertEquals("修改年龄", dialog.<TextView>findViewById(R.id.title).getText().toString());
        dialog.<EditText>findViewById(R.id.userInfo_name).setText("18");
        dialog.findViewById(R.id.btnGoWork).performClick();
        assertEquals("修改成功", nextToast());
        // The server stores the age as the string "18".
        assertEquals("18", info().getAge());

        // the avatar: the gallery hands the picked picture back through PictureSelector's callback
        click(activity.findViewById(R.id.headimg));
        // The avatar button opens PictureSelector's activity, which is not driven here. The test
        // calls the selector's result listener directly with one picked file.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                nextStarted().getComponent().getClassName());
        File picked = File.createTempFile("picked", ".png");
        // Seven fixed bytes, so the uploaded copy can be compared byte for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picked.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getPath());
        media.setFileName("me.png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        assertEquals("修改成功", nextToast());
        String avatar = info().getAvatar();
        // The stored avatar URL ends in the picked file's name.
        assertTrue(avatar.endsWith("/me.png"));
        try (InputStream in = new URL(avatar).openStream()) {
            byte[] served = new byte[bytes.length];
            // Expects a single read to return all seven bytes, unchanged.
            assertEquals(bytes.length, in.read(served));
            assertArrayEquals(bytes, served);
        }
    }

    @Test
    public void changeInfoRefusesAnEmptyNicknameAndSavesANewOne() {
        signIn("orchid");
        Activity activity = Robolectric.buildActivity(ChangeInfoActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_name);
        // Waits for the box to be prefilled with the current nickname.
        waitFor(() -> name.getText().toString().equals("orchid"));
        // An empty nickname is refused with a toast and nothing is saved; then a new one is saved
        // and read back from the server.
        name.setText("");
        click(activity.findViewById(R.id.confirm));
        assertEquals("请输入昵称", nextToast());
        name.setText("兰花");
        click(activity.findViewById(R.id.confirm));
        assertEquals("修改成功", nextToast());
        assertEquals("兰花", info().getNickname());
    }

    @Test
    public void favouritesListTheCollectedPostAndDownloadsAreEmpty() {
        signIn("collector");
        // Collects post 4 through the API before the screen opens.
        RetrofitManager.createApi(MineService.class).rx_get_coll("4").blockingFirst();
        Activity favourites = Robolectric.buildActivity(CollectListActivity.class,
                new Intent().putExtra("title", "收藏")).setup().get();
        RecyclerView list = favourites.findViewById(R.id.recycle);
        // The count alone is not enough, because the empty placeholder is also one item; a title
        // view marks a real row.
        waitFor(() -> list.getAdapter().getItemCount() == 1
                && item(list, 0).findViewById(R.id.title) != null);
        assertEquals("秋日赏菊", item(list, 0).<TextView>findViewById(R.id.title).getText().toString());
        pull(list, true); // the whole list again, not appended
        assertEquals(1, list.getAdapter().getItemCount());

        Activity downloads = Robolectric.buildActivity(CollectListActivity.class,
                new Intent().putExtra("title", "下载")).setup().get();
        RecyclerView empty = downloads.findViewById(R.id.recycle);
        // For downloads, a single item without a title view is the placeholder row, and its first
        // child holds the message.
        waitFor(() -> empty.getAdapter().getItemCount() == 1
                && item(empty, 0).findViewById(R.id.title) == null);
        assertEquals("暂无数据", ((TextView) ((android.view.ViewGroup) item(empty, 0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        signIn("setter");
        Activity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A file placed in the cache directory must be gone after row 0 clears the cache.
        File cached = new File(activity.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        item(rows, 0).performClick();
        assertEquals("清除成功", nextToast());
        assertFalse(cached.exists());
        item(rows, 1).performClick();
        assertEquals("已是最新版本", nextToast());
        item(rows, 2).performClick();
        assertOpens(AboutActivity.class, "用户协议");

        // Only after the confirm button in the window is pressed does the account get removed.
        item(rows, 4).performClick(); // 账号注销, confirmed in the dialog
        View dialog = activity.getWindow().getDecorView();
        waitFor(() -> dialog.findViewById(R.id.confirm) != null);
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("账号注销成功", nextToast());
        // The stored token is cleared to an empty string.
        assertEquals("", SharedPreUtils.getInstance().getString("authtoken"));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login start carries exactly NEW_TASK and CLEAR_TASK, so nothing stays behind it in
        // the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());

        // A token is stored again so the log-out button is checked from a signed-in state.
        SharedPreUtils.getInstance().putString("authtoken", "again");
        click(activity.findViewById(R.id.logout));
        assertEquals("账号已退出", nextToast());
        assertEquals("", SharedPreUtils.getInstance().getString("authtoken"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void messagesListTheWelcomeMessage() {
        // No sign-in is needed; the list shows a single message.
        Activity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("欢迎到来", item(list, 0).<TextView>findViewById(R.id.title).getText().toString());
    }
}
