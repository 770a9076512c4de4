/*
 * Binds the include_invite_banner_style1 layout, exposing nothing but its root LinearLayout.
 * inflate creates the tree, and bind wraps the root after a null check.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalretec.huabai.R;

public final class IncludeInviteBannerStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeInviteBannerStyle1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInviteBannerStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInviteBannerStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.include_invite_banner_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInviteBannerStyle1Binding bind(@NonNull View rootView) {
    // bind has no lookups to fail, so this check is what stops a null root. Otherwise the cast
    // below would accept null and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeInviteBannerStyle1Binding((LinearLayout) rootView);
  }
}
