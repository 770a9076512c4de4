/*
 * Feeds a ViewPager from two lists owned by the caller, fragments and titles, paired by index. The
 * lists are stored by reference, so changes the caller makes show up once notifyDataSetChanged is
 * called. FragmentPagerAdapter calls getItem only for positions whose fragment it has not created
 * yet.
 */
package com.jalretec.huabai.ui.utile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalretec.huabai.ui.bean.NewstitleBean;

import java.util.List;

public class UtileFragmentadapter extends FragmentPagerAdapter {

    private List<Fragment> list;
    private List<NewstitleBean> titles;

    public UtileFragmentadapter(@NonNull FragmentManager fm, List<Fragment> list, List<NewstitleBean> titles, int behavior) {
        super(fm, behavior);
        this.list = list;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Needs titles to hold at least getCount entries.
        return titles.get(position).getTitle();
    }

    /**
     * Replaces the contents in place without notifying the pager; passing the adapter's own lists
     * here would empty them, since clear runs before addAll.
     */
    public void updateCharSet(List<Fragment> listfragment,List<NewstitleBean> listtitle){
        titles.clear();
        list.clear();
        titles.addAll(listtitle);
        list.addAll(listfragment);
    }
}
