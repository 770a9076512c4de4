/*
 * Drives the app's browsing screens under Robolectric against the local ApiServer that
 * AppTestSupport starts, and checks what each screen lists, shows and starts. Each test builds an
 * activity or hosts a fragment, then uses waitFor until the network replies reach the views. It
 * then acts through clicks, pulls or direct calls, and reads back adapter data, toasts and started
 * intents. The private helpers turn views into values that compare easily: the next started intent
 * as a string, a list's post titles, the visible bottom-nav fragment, and the like icon's drawable
 * resource. Tests that need a token call signIn first, because resetState drops the preference
 * singleton before each test.
 */
package com.jalretec.huabai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.ChipGroup;
import com.jalretec.huabai.ui.activity.CateActivity;
import com.jalretec.huabai.ui.activity.ImageTextmsgActivity;
import com.jalretec.huabai.ui.activity.MainActivity;
import com.jalretec.huabai.ui.activity.SearchActivity;
import com.jalretec.huabai.ui.adapter.HomeAdapter;
import com.jalretec.huabai.ui.fragment.Tab1Fragment;
import com.jalretec.huabai.ui.fragment.Tab2ChildFragment;
import com.jalretec.huabai.ui.fragment.Tab2Fragment;
import com.jalretec.huabai.ui.fragment.Tab3Fragment;
import com.jalretec.huabai.ui.fragment.Tab5Fragment;
import com.jalretec.huabai.ui.view.VerticalTextView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The main tabs, search, category page and post detail, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTestSupport {

    /**
     * Robolectric hands each started intent out once, so this returns null when nothing new was
     * started. Otherwise it joins the class name, the "id" extra and any "keyword" extra with
     * spaces; a missing id is concatenated as "null", as in "...SearchActivity null 玫瑰".
     */
    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName() + " " + intent.getStringExtra("id")
                + (intent.hasExtra("keyword") ? " " + intent.getStringExtra("keyword") : "");
    }

    /**
     * Titles come from the adapter's data, not from laid-out views, so items off screen count too;
     * any adapter that is not a HomeAdapter throws ClassCastException.
     */
    private static List<String> titles(RecyclerView recycler) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            titles.add(((HomeAdapter) recycler.getAdapter()).getItem(i).getTitle());
        }
        return titles;
    }

    /**
     * Only fragments in the main nav host container count, and the assertion fails the test if two
     * are visible at once. It returns null until a tab fragment is shown, so waitFor can poll it.
     */
    private static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.nav_host_fragment_activity_main && !fragment.isHidden()) {
                assertNull("one tab at a time", shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void mainHasFourTabsEachShowingItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // Four menu items, and tab4's id has no item in the menu.
        assertEquals(4, nav.getMenu().size());
        assertNull(nav.getMenu().findItem(R.id.navigation_tab4));
        // The first tab must appear on startup without any selection.
        waitFor(() -> shown(activity) instanceof Tab1Fragment);

        // The order ends on tab1 again, so returning to the first tab is also checked; tabs[i] and
        // fragments[i] must stay paired.
        int[] tabs = {R.id.navigation_tab2, R.id.navigation_tab3, R.id.navigation_tab5, R.id.navigation_tab1};
        Class<?>[] fragments = {Tab2Fragment.class, Tab3Fragment.class, Tab5Fragment.class, Tab1Fragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            // Copied into an effectively final local so the lambda can capture it.
            Class<?> expected = fragments[i];
            waitFor(() -> expected.isInstance(shown(activity)));
        }
    }

    @Test
    public void homeTabsAreTheCategoriesAndEachGridItsPosts() throws Exception {
        // Signing in before the activity starts lets its first requests carry the stored token.
        signIn("home");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SlidingTabLayout tabs = activity.findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("玫瑰", tabs.getTitleView(0).getText().toString());
        assertEquals("睡莲", tabs.getTitleView(2).getText().toString());
        // The selected first tab uses tab_selectcolor, and an unselected tab is not drawn in
        // white.
        assertEquals(activity.getColor(R.color.tab_selectcolor), tabs.getTitleView(0).getCurrentTextColor());
        assertNotEquals(Color.WHITE, tabs.getTitleView(2).getCurrentTextColor());

        ViewPager pager = activity.findViewById(R.id.viewpage);
        pager.setCurrentItem(2);
        waitFor(() -> {
            // Assumes the newest child of the pager belongs to page 2, the page just selected.
            RecyclerView grid = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.recycle);
            return grid != null && grid.getAdapter().getItemCount() == 2;
        });
        RecyclerView grid = null;
        // ViewPager's child order need not match page order, so every page view is searched for
        // the grid holding the expected post.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView candidate = pager.getChildAt(i).findViewById(R.id.recycle);
            if (titles(candidate).contains("碗莲的种植方法")) {
                grid = candidate;
            }
        }
        assertEquals(Arrays.asList("睡莲与荷花的区别", "碗莲的种植方法"), titles(grid));
        // The second post in this category opens the detail screen with id 7.
        item(grid, 1).performClick();
        assertEquals(ImageTextmsgActivity.class.getName() + " 7", nextStarted());

        pull(grid, true); // the next page is empty: nothing repeated
        assertEquals(Arrays.asList("睡莲与荷花的区别", "碗莲的种植方法"), titles(grid));
        // Ends with a failed refresh, which must toast and leave no rows.
        refreshWithServerDown(grid);
    }

    @Test
    public void recommendListsPostsAndSearchesTheTypedKeyword() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.<BottomNavigationView>findViewById(R.id.nav_view).setSelectedItemId(R.id.navigation_tab2);
        waitFor(() -> shown(activity) instanceof Tab2Fragment);
        View tab = shown(activity).getView();
        RecyclerView list = tab.findViewById(R.id.recycle);
        // The first page holds seven posts.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        pull(list, true); // keeps the first page, adds the empty second one
        assertEquals(7, list.getAdapter().getItemCount());

        // click advances the test clock a second before each press, so throttleFirst lets both
        // searches through. The first, with an empty box, only toasts and starts nothing.
        click(tab.findViewById(R.id.btn_search));
        assertEquals("请输入搜索内容", nextToast());
        tab.<EditText>findViewById(R.id.et_keyword).setText("玫瑰");
        click(tab.findViewById(R.id.btn_search));
        // The search start carries no id extra, hence the "null" in the expected string.
        assertEquals(SearchActivity.class.getName() + " null 玫瑰", nextStarted());
        refreshWithServerDown(list);
    }

    @Test
    public void searchShowsMatchesAndFollowsTheChipsAndTheBox() {
        // The keyword extra alone triggers the first search, with no typing.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("keyword", "玫瑰")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle);
        EditText box = activity.findViewById(R.id.et_keyword);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("红玫瑰的花语与养护", "月季与玫瑰怎么区分"), titles(list));
        // A refresh and then a load-more must leave the same two matches, neither repeated nor
        // cleared.
        pull(list, false);
        pull(list, true);
        assertEquals(Arrays.asList("红玫瑰的花语与养护", "月季与玫瑰怎么区分"), titles(list));

        ChipGroup guess = activity.findViewById(R.id.guess);
        guess.getChildAt(3).performClick(); // 荷花
        assertEquals("荷花", box.getText().toString());
        // The search box's debounce runs on the test clock, so no search happens until the clock
        // is moved on.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        waitFor(() -> titles(list).equals(Arrays.asList("睡莲与荷花的区别", "碗莲的种植方法")));

        // A keyword of only a space is refused with a toast.
        box.setText(" ");
        click(activity.findViewById(R.id.btn_search));
        assertEquals("输入关键词", nextToast());
    }

    @Test
    public void encyclopediaBannersHoldEachCategorysEntriesWithItsTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.<BottomNavigationView>findViewById(R.id.nav_view).setSelectedItemId(R.id.navigation_tab3);
        waitFor(() -> shown(activity) instanceof Tab3Fragment);
        View tab = shown(activity).getView();
        SlidingTabLayout tabs = tab.findViewById(R.id.tabs);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("菊花", tabs.getTitleView(1).getText().toString());
        assertEquals(activity.getColor(R.color.tab_selectcolor), tabs.getTitleView(0).getCurrentTextColor());
        assertNotEquals(Color.WHITE, tabs.getTitleView(1).getCurrentTextColor());

        Banner<?, ?> banner = tab.findViewById(R.id.banner);
        // Both conditions are needed: the banner has no adapter until its data arrives, and then
        // it must hold three real entries.
        waitFor(() -> banner.getAdapter() != null && banner.getRealCount() == 3);
        // The ViewPager2's first child is its inner RecyclerView; item lays it out and returns the
        // page at the current position.
        View page = item((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem());
        assertEquals("玫瑰", page.<TextView>findViewById(R.id.cate_title).getText().toString());
        assertEquals("红玫瑰的花语与养护", page.<TextView>findViewById(R.id.tvTitle).getText().toString());
    }

    @Test
    public void categoryBannerShowsTheFirstPostAndFollowsThePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is hosted alone in a plain FragmentActivity; commitNow makes its views
        // exist before the lookups below.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, Tab2ChildFragment.newInstance("菊花", "2")).commitNow();
        Banner<?, ?> banner = host.findViewById(R.id.banner);
        TextView title = host.findViewById(R.id.tvTitle);
        TextView describe = host.findViewById(R.id.content);
        waitFor(() -> banner.getAdapter() != null && banner.getRealCount() == 2);
        assertEquals("秋日赏菊", title.getText().toString());
        assertEquals("菊花是中国十大名花之一，深秋时节傲霜盛开。", describe.getText().toString());

        // Moving one page on must replace both the title and the description under the banner.
        banner.setCurrentItem(banner.getCurrentItem() + 1);
        waitFor(() -> title.getText().toString().equals("盆栽小菊的摘心技巧"));
        assertEquals("多次摘心，让小菊长成圆润的花球。", describe.getText().toString());
    }

    @Test
    public void categoryPageListsOnlyThatCategoryAndOpensADetail() throws Exception {
        CateActivity activity = Robolectric.buildActivity(CateActivity.class,
                new Intent().putExtra("id", "2").putExtra("category_name", "菊花")).setup().get();
        // The title comes from the category_name extra, so it is checked before any reply arrives.
        assertEquals("菊花", activity.<TextView>findViewById(R.id.title).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycle);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("秋日赏菊", "盆栽小菊的摘心技巧"), titles(list));
        item(list, 0).performClick();
        // The first post of this category opens the detail screen with id 4.
        assertEquals(ImageTextmsgActivity.class.getName() + " 4", nextStarted());

        pull(list, true);
        assertEquals(Arrays.asList("秋日赏菊", "盆栽小菊的摘心技巧"), titles(list));
        refreshWithServerDown(list);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void verticalTitleColumnsStartInsideTheView() {
        VerticalTextView title = new VerticalTextView(RuntimeEnvironment.getApplication());
        title.setText("红玫瑰的花语与养护");
        // Laid out directly at 300×600 without a measure pass.
        title.layout(0, 0, 300, 600);
        List<Float> glyphTops = new ArrayList<>();
        // The Canvas records, for each drawText call, the top of the glyph: the baseline y plus
        // the ascent, which is negative.
        title.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                glyphTops.add(y + paint.ascent());
            }
        });
        // Nine calls for the nine characters of the title show that it is drawn one character at a
        // time.
        assertEquals(9, glyphTops.size());
        // No glyph may start above the top padding.
        assertTrue(Collections.min(glyphTops) >= title.getPaddingTop());
    }

    private ImageTextmsgActivity detail(String id) {
        return Robolectric.buildActivity(ImageTextmsgActivity.class,
                new Intent().putExtra("id", id).putExtra("img", "")).setup().get();
    }

    /**
     * Compares the resource id that the icon's drawable was created from, so the normal and
     * highlighted hearts can be told apart as ints.
     */
    private static int heart(ImageTextmsgActivity activity) {
        return shadowOf(activity.<ImageView>findViewById(R.id.right_icon).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailShowsThePostAndTheHeartLikesItOnce() {
        signIn("liker");
        ImageTextmsgActivity activity = detail("6");
        TextView name = activity.findViewById(R.id.name);
        TextView content = activity.findViewById(R.id.content);
        ImageView image = activity.findViewById(R.id.image);
        // Waits for both the text and the image, since they may arrive separately.
        waitFor(() -> name.length() > 0 && image.getDrawable() != null);
        assertEquals("睡莲与荷花的区别", name.getText().toString());
        assertTrue(content.getText().toString().startsWith("睡莲的叶片和花大多贴着水面"));
        assertEquals(R.drawable.icon_heart_normal, heart(activity));

        // The first click likes the post and switches the heart; the second is refused.
        click(activity.findViewById(R.id.right_icon));
        assertEquals("点赞成功", nextToast());
        assertEquals(R.drawable.icon_heart_highlight, heart(activity));
        click(activity.findViewById(R.id.right_icon));
        assertEquals("你已点过赞啦~", nextToast());

        // A fresh detail screen for the same post reads the liked state from the server, so its
        // heart starts highlighted and a click is refused again.
        ImageTextmsgActivity again = detail("6");
        waitFor(() -> heart(again) == R.drawable.icon_heart_highlight);
        click(again.findViewById(R.id.right_icon));
        assertEquals("你已点过赞啦~", nextToast());
    }

    @Test
    public void detailWithoutLoginAsksToLogIn() {
        // resetState left no stored token, so opening a detail asks the user to log in.
        detail("1");
        assertEquals("请先登录", nextToast());
    }
}
