/*
 * Binds the registration screen's layout to typed fields. The two inflate methods build the view
 * tree from R.layout.activity_zhuce and pass it to bind. bind looks up each required child by id,
 * in a fixed order, and hands them to the private constructor. The agreement child is wrapped by
 * IncludeAgreementBinding.bind, so the views inside it are checked in the same pass. The first
 * absent id ends binding with a NullPointerException that names it, so a caller gets either a
 * fully populated object or an exception.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class ActivityZhuceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout with another root
   * type fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its root is the child found under R.id.agreement.
   */
  @NonNull
  public final IncludeAgreementBinding agreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView captcha;

  @NonNull
  public final EditText etAuthpwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etTpyzm;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView goLogin;

  @NonNull
  public final Button regBtn;

  private ActivityZhuceBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAgreementBinding agreement, @NonNull ImageView back,
      @NonNull ImageView captcha, @NonNull EditText etAuthpwd, @NonNull EditText etPwd,
      @NonNull EditText etTpyzm, @NonNull EditText etUsername, @NonNull TextView goLogin,
      @NonNull Button regBtn) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.back = back;
    this.captcha = captcha;
    this.etAuthpwd = etAuthpwd;
    this.etPwd = etPwd;
    this.etTpyzm = etTpyzm;
    this.etUsername = etUsername;
    this.goLogin = goLogin;
    this.regBtn = regBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The add happens at most once, below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhuce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id set to the view just searched
    // for. Only the return inside the block avoids the throw after it.
    missingId: {
      id = R.id.agreement;
      View agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }
      // Binding the include here also validates its inner views. A missing view inside the
      // agreement layout therefore throws from IncludeAgreementBinding.bind before the remaining
      // ids are looked up.
      IncludeAgreementBinding binding_agreement = IncludeAgreementBinding.bind(agreement);

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.captcha;
      ImageView captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.et_authpwd;
      EditText etAuthpwd = ViewBindings.findChildViewById(rootView, id);
      if (etAuthpwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_tpyzm;
      EditText etTpyzm = ViewBindings.findChildViewById(rootView, id);
      if (etTpyzm == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.goLogin;
      TextView goLogin = ViewBindings.findChildViewById(rootView, id);
      if (goLogin == null) {
        break missingId;
      }

      id = R.id.regBtn;
      Button regBtn = ViewBindings.findChildViewById(rootView, id);
      if (regBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the argument order must match the
      // constructor's parameter order.
      return new ActivityZhuceBinding((LinearLayout) rootView, binding_agreement, back, captcha,
          etAuthpwd, etPwd, etTpyzm, etUsername, goLogin, regBtn);
    }
    // getResourceName gives the package-qualified form, package:id/name, which is what the
    // exception text shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
