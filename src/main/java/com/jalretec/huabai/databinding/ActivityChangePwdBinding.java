/*
 * Binds the activity_change_pwd layout: a back ImageView, a confirm Button and three EditText
 * fields under a LinearLayout root. Unlike most of these layouts, it has no nested binding, so
 * every field is a plain view. inflate creates the tree and then defers to bind, which looks up
 * all five children by id in a fixed order and throws at the first one that is absent.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText etAuthpwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwd;

  /**
   * Only bind calls this, and only after each of the five lookups has returned a view.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button confirm, @NonNull EditText etAuthpwd, @NonNull EditText etOldPwd,
      @NonNull EditText etPwd) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.etAuthpwd = etAuthpwd;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's root. Attaching happens
    // afterwards, only on request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go back, confirm, et_authpwd, et_old_pwd, et_pwd. For example, if et_old_pwd and
    // et_pwd are both absent, the loop over the block stops at et_old_pwd, and that is the id
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_authpwd;
      EditText etAuthpwd = ViewBindings.findChildViewById(rootView, id);
      if (etAuthpwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangePwdBinding((LinearLayout) rootView, back, confirm, etAuthpwd,
          etOldPwd, etPwd);
    }
    // The id left by the block is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
