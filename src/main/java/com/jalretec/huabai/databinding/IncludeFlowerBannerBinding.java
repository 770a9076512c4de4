/*
 * Binds the include_flower_banner layout, whose only exposed view besides the root is layout_2.
 * layout_2 is the root FrameLayout itself. Since nothing is searched for, bind only checks for
 * null and casts.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalretec.huabai.R;

public final class IncludeFlowerBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout_2;

  private IncludeFlowerBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout2) {
    this.rootView = rootView;
    this.layout_2 = layout2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFlowerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFlowerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_flower_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFlowerBannerBinding bind(@NonNull View rootView) {
    // bind does no lookups, so this check is the only guard against a null root. In Java, casting
    // null succeeds, so without this check a binding holding null views would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout_2 and the root are the same FrameLayout object. A root of any other type fails this
    // first cast with ClassCastException.
    FrameLayout layout2 = (FrameLayout) rootView;

    return new IncludeFlowerBannerBinding((FrameLayout) rootView, layout2);
  }
}
