/*
 * Binds the first tab fragment's layout: a tab strip and a toolbar, each wrapped in its own nested
 * binding, plus a ViewPager. bind finds the three views by id in order. It hands the two container
 * views to IncludeTabsLayoutBinding.bind and TitleViewBinding.bind, so their children are checked
 * as well. The first id not found, at either level, ends binding with a NullPointerException
 * naming it.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalretec.huabai.R;

public final class FragmentTab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose root is the view with id tabLayout; its tabs field holds the sliding tab
   * strip.
   */
  @NonNull
  public final IncludeTabsLayoutBinding tabLayout;

  /**
   * Nested binding for the title bar; its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final TitleViewBinding toolbar;

  @NonNull
  public final ViewPager viewpage;

  private FragmentTab1Binding(@NonNull LinearLayout rootView,
      @NonNull IncludeTabsLayoutBinding tabLayout, @NonNull TitleViewBinding toolbar,
      @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tabLayout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // This call can itself throw for a missing tabs child, before toolbar and viewpage are
      // looked up.
      IncludeTabsLayoutBinding binding_tabLayout = IncludeTabsLayoutBinding.bind(tabLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // TitleViewBinding.bind casts this view to LinearLayout, so the view under R.id.toolbar has
      // to be one.
      TitleViewBinding binding_toolbar = TitleViewBinding.bind(toolbar);

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      return new FragmentTab1Binding((LinearLayout) rootView, binding_tabLayout, binding_toolbar,
          viewpage);
    }
    // Reached only after a break; id holds the first of tabLayout, toolbar or viewpage that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
