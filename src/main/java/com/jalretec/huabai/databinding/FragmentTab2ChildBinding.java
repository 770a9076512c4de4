/*
 * Binds the fragment_tab2_child layout, whose LinearLayout root holds a Banner and two TextViews,
 * content and tvTitle. inflate builds the view from R.layout.fragment_tab2_child and hands it to
 * bind. bind resolves the three children by id once, so later access through the public fields
 * needs no lookup. If a child is absent, bind stops at the first one in the order banner, content,
 * tvTitle and throws NullPointerException with that id's resource name.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;
import com.youth.banner.Banner;

public final class FragmentTab2ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvTitle;

  private FragmentTab2ChildBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView content, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.content = content;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab2ChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no container to produce
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab2ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then calling addView keeps one path for both attach choices, while
    // still letting parent generate layout params.
    View root = inflater.inflate(R.layout.fragment_tab2_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2ChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle is checked last, so the exception names it only when banner and content were both
      // found.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentTab2ChildBinding((LinearLayout) rootView, banner, content, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
