/*
 * Binds the title bar layout. Three views are found by id: a back text, a right icon and a title
 * text. llTitle is the root view itself rather than a child. bind looks up the three in order and
 * stops at the first missing id with a NullPointerException. The root has to be a LinearLayout
 * because it is cast twice.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backView;

  /**
   * The same object that getRoot returns, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  private TitleViewBinding(@NonNull LinearLayout rootView, @NonNull TextView backView,
      @NonNull LinearLayout llTitle, @NonNull ImageView rightIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.backView = backView;
    this.llTitle = llTitle;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.back_View;
      TextView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.back_View. A wrong root type fails at this
      // cast with ClassCastException, not the missing-view message.
      LinearLayout llTitle = (LinearLayout) rootView;

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TitleViewBinding((LinearLayout) rootView, backView, llTitle, rightIcon, title);
    }
    // Reached only after a break in one of the three lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
