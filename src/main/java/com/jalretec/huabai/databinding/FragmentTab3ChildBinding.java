/*
 * Binds the fragment_tab3_child layout, a LinearLayout root with a single Banner child. inflate
 * builds the view and calls bind, which finds the Banner by id and wraps the root and the Banner
 * in an instance with final fields.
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

import com.jalretec.huabai.R;
import com.youth.banner.Banner;

public final class FragmentTab3ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  private FragmentTab3ChildBinding(@NonNull LinearLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab3ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab3_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab3ChildBinding bind(@NonNull View rootView) {
    // With only one child to check, the error is thrown inline instead of through a labeled block.
    // The message takes the same form, ending in the banner id's resource name.
    int id = R.id.banner;
    Banner banner = ViewBindings.findChildViewById(rootView, id);
    if (banner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // This throws ClassCastException if the root is not a LinearLayout.
    return new FragmentTab3ChildBinding((LinearLayout) rootView, banner);
  }
}
