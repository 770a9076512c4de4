/*
 * Binds the reusable tab strip layout, whose only required child is a SlidingTabLayout with id
 * tabs. With a single lookup, bind throws directly instead of using a labelled block. The root
 * must be a LinearLayout for the final cast to succeed.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.jalretec.huabai.R;

public final class IncludeTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  private IncludeTabsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the view is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.include_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTabsLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tabs;
    SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
    // The message format matches the other bindings, naming the missing id by its resource name.
    if (tabs == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // Reached only when tabs was found; this cast is the only other way bind can fail.
    return new IncludeTabsLayoutBinding((LinearLayout) rootView, tabs);
  }
}
