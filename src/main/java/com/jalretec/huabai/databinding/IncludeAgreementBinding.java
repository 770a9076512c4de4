/*
 * Binds the include_agreement layout: an AppCompatCheckBox and two TextViews, xieyi and yinsi,
 * under a LinearLayout root that is also exposed a second time as layout_2. inflate builds the
 * view and passes it to bind. bind resolves checkbox, xieyi and yinsi by id in that order and
 * throws NullPointerException naming the first absent id.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class IncludeAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView xieyi;

  @NonNull
  public final TextView yinsi;

  private IncludeAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull LinearLayout layout_2,
      @NonNull TextView xieyi, @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.layout_2 = layout_2;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by addView when requested. That call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // layout_2 is taken by cast instead of by lookup, so it can never send control to the
      // missing-id exit. A root of the wrong type throws ClassCastException here, not the
      // missing-view error.
      LinearLayout layout_2 = (LinearLayout) rootView;

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = ViewBindings.findChildViewById(rootView, id);
      if (yinsi == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts refer to one object, so layout_2 and the
      // root field hold the same reference.
      return new IncludeAgreementBinding((LinearLayout) rootView, checkbox, layout_2, xieyi, yinsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
