/*
 * Binds the include_collect layout so callers get its two count TextViews, like_num and look_num,
 * as typed final fields instead of looking them up again. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. Every instance therefore holds views that
 * were all found under one root.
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

public final class IncludeCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView lookNum;

  private IncludeCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView likeNum,
      @NonNull TextView lookNum) {
    this.rootView = rootView;
    this.likeNum = likeNum;
    this.lookNum = lookNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when attachToParent is false, so the inflater can build layout params
    // for the new root from it. The root is then added by addView only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCollectBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.like_num;
      // The lookups run in field order, so when both views are absent the exception names
      // like_num, the first one checked.
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.look_num;
      TextView lookNum = ViewBindings.findChildViewById(rootView, id);
      if (lookNum == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new IncludeCollectBinding((LinearLayout) rootView, likeNum, lookNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
