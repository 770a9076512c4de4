/*
 * Binds the include_flower_today_hot layout in the same shape as the hot-list binding: a
 * horizontal_recyclerView, a title TextView, and layout_2 as the root LinearLayout. inflate
 * creates the tree and passes its root to bind. bind checks the two children in order and either
 * builds the instance or throws for the first one it cannot find. The shared ID names mean this
 * binding and the hot binding can be filled by the same kind of caller code.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class IncludeFlowerTodayHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView title;

  private IncludeFlowerTodayHotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalRecyclerView, @NonNull LinearLayout layout2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.layout_2 = layout2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFlowerTodayHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFlowerTodayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new root. Had true been
    // passed, the inflater would return parent and bind would search parent's tree instead.
    View root = inflater.inflate(R.layout.include_flower_today_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFlowerTodayHotBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.horizontal_recyclerView;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      // layout_2 is the root itself, not a found child, so it cannot be missing. Only the cast can
      // fail, with ClassCastException, if the root is not a LinearLayout.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.title;
      // The title is looked up after the RecyclerView, so when both are absent the message names
      // horizontal_recyclerView.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed both as the root and as layout_2, so both fields refer to one view.
      return new IncludeFlowerTodayHotBinding((LinearLayout) rootView, horizontalRecyclerView,
          layout2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
