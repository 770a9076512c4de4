/*
 * Binds the activity_collect_list layout: a RecyclerView, a SmartRefreshLayout and a nested title
 * binding under a LinearLayout root. Both inflate overloads route through bind, which searches the
 * root's children for each required id, in declaration order. If any of them is not found, bind
 * throws a NullPointerException that names the first missing id.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleViewBinding toolbar;

  private ActivityCollectListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycle,
      @NonNull SmartRefreshLayout refresh, @NonNull TitleViewBinding toolbar) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  /**
   * Returns the layout's own root as given to bind, never the parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand, so the view handed to bind is the layout's
    // root. A null parent combined with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks recycle, refresh and toolbar in that order. Should the layout lack refresh and
    // toolbar, the message names refresh, since the block exits at the first miss.
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by TitleViewBinding.bind, and only that nested binding is
      // kept.
      TitleViewBinding binding_toolbar = TitleViewBinding.bind(toolbar);

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityCollectListBinding((LinearLayout) rootView, recycle, refresh,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
