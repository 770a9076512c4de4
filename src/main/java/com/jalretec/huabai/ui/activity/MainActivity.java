/*
 * Hosts five tab fragments under a bottom NavigationBarView and switches between them by hiding
 * every added fragment and then showing or adding the chosen one. setFragments reuses any fragment
 * the FragmentManager already holds under its tag, fills the fragments list in tab order, wires
 * the selection listener and shows index 0. A list index equals the tab number minus one, and
 * showFragment uses that to build the tag that findFragmentByTag looks up.
 */
package com.jalretec.huabai.ui.activity;

import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalretec.huabai.R;
import com.jalretec.huabai.databinding.ActivityMainBinding;
import com.jalretec.huabai.ui.BaseActivity;
import com.jalretec.huabai.ui.fragment.Tab1Fragment;
import com.jalretec.huabai.ui.fragment.Tab2Fragment;
import com.jalretec.huabai.ui.fragment.Tab3Fragment;
import com.jalretec.huabai.ui.fragment.Tab4Fragment;
import com.jalretec.huabai.ui.fragment.Tab5Fragment;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private FragmentManager fragmentManager;
    private Tab1Fragment tab1Fragment;
    private Tab2Fragment tab2Fragment;
    private Tab3Fragment tab3Fragment;
    private Tab4Fragment tab4Fragment;
    private Tab5Fragment tab5Fragment;

    /**
     * Index 0 to 4 holds tab1 to tab5; the selection listener and showFragment both depend on this
     * order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected ActivityMainBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityMainBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        getSupportActionBar().hide();
        // The tab4 item is taken off the menu, so index 3 is never chosen from the bar, while
        // tab4Fragment is still created and kept at index 3 so the other indices keep their
        // positions.
        mBinding.navView.getMenu().removeItem(R.id.navigation_tab4);
        setFragments();
    }

    @Override
    public void initClick() {

    }


    private void setFragments() {
        // A null tint list leaves the icons in their drawable colors, and a null indicator color
        // gives the active item's indicator no color.
        mBinding.navView.setItemIconTintList(null);
        mBinding.navView.setItemActiveIndicatorColor(null);
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager still holds any fragments it had
        // added under these tags; looking them up avoids adding a second copy. A new instance is
        // made only for a tab that was never added.
        tab1Fragment = (Tab1Fragment) fragmentManager.findFragmentByTag("tab1Fragment");
        if (tab1Fragment == null) {
            tab1Fragment = new Tab1Fragment();
        }
        tab2Fragment = (Tab2Fragment) fragmentManager.findFragmentByTag("tab2Fragment");
        if (tab2Fragment == null) {
            tab2Fragment = new Tab2Fragment();
        }
        tab3Fragment = (Tab3Fragment) fragmentManager.findFragmentByTag("tab3Fragment");
        if (tab3Fragment == null) {
            tab3Fragment = new Tab3Fragment();
        }
        tab4Fragment = (Tab4Fragment) fragmentManager.findFragmentByTag("tab4Fragment");
        if (tab4Fragment == null) {
            tab4Fragment = new Tab4Fragment();
        }
        tab5Fragment = (Tab5Fragment) fragmentManager.findFragmentByTag("tab5Fragment");
        if (tab5Fragment == null) {
            tab5Fragment = new Tab5Fragment();
        }
        fragments.add(tab1Fragment);
        fragments.add(tab2Fragment);
        fragments.add(tab3Fragment);
        fragments.add(tab4Fragment);
        fragments.add(tab5Fragment);
        mBinding.navView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // For example, tapping navigation_tab3 hides every added fragment and then shows
                // index 2.
                int itemId = item.getItemId();
                if (itemId == R.id.navigation_tab1) {
                    hideFragment();
                    showFragment(0);
                } else if (itemId == R.id.navigation_tab2) {
                    hideFragment();
                    showFragment(1);
                } else if (itemId == R.id.navigation_tab3) {
                    hideFragment();
                    showFragment(2);
                } else if (itemId == R.id.navigation_tab4) {
                    hideFragment();
                    showFragment(3);
                } else if (itemId == R.id.navigation_tab5) {
                    hideFragment();
                    showFragment(4);
                }
                item.setChecked(true);
                // Returning false tells the bar not to mark the item as selected on its own, so
                // the setChecked(true) call above does it.
                return false;
            }
        });
        showFragment(0);
    }


    private void hideFragment() {
        // Only added fragments can be hidden; the others are skipped and get added when they are
        // first selected. Each hide is its own committed transaction.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(fragments.get(i)).commit();
            }
        }
    }

    private void showFragment(int position) {
        // A fragment is added once, into nav_host_fragment_activity_main, and only shown or hidden
        // after that, so its view and state last across tab switches. For example, position 2 is
        // added with the tag "tab3Fragment".
        if (fragments.get(position).isAdded()) {
            getSupportFragmentManager().beginTransaction().show(fragments.get(position)).commit();
        } else {
            // Tagged so that setFragments() finds it again after the activity is recreated
            getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment_activity_main, fragments.get(position), "tab" + (position + 1) + "Fragment").commit();
        }
    }
}
