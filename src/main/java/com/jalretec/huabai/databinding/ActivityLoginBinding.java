/*
 * Binds the activity_login layout: a TextView, a nested agreement binding, a back ImageView, two
 * EditText fields and a login Button under a LinearLayout root. Both inflate overloads feed the
 * inflated root into bind. bind searches the root's children for each id in turn, builds the
 * nested agreement binding as soon as its view is found, and throws at the first missing view, so
 * a returned binding has every field set.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name kept as it appears in the layout's id, R.id.Reg.
   */
  @NonNull
  public final TextView Reg;

  @NonNull
  public final IncludeAgreementBinding agreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etAuthcode;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Button login;

  /**
   * Only bind constructs this, once all six lookups have succeeded.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView Reg,
      @NonNull IncludeAgreementBinding agreement, @NonNull ImageView back,
      @NonNull EditText etAuthcode, @NonNull EditText etUsername, @NonNull Button login) {
    this.rootView = rootView;
    this.Reg = Reg;
    this.agreement = agreement;
    this.back = back;
    this.etAuthcode = etAuthcode;
    this.etUsername = etUsername;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind sees the layout's root rather than parent.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run Reg, agreement, back, et_authcode, et_username, login. For example, if back and
    // login are both absent, the block exits at back, and that id is reported, even though the
    // agreement binding was already built.
    missingId: {
      id = R.id.Reg;
      TextView Reg = ViewBindings.findChildViewById(rootView, id);
      if (Reg == null) {
        break missingId;
      }

      id = R.id.agreement;
      View agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }
      // The agreement view is handed to IncludeAgreementBinding.bind before back is looked up, so
      // the nested binding is created ahead of the remaining checks.
      IncludeAgreementBinding binding_agreement = IncludeAgreementBinding.bind(agreement);

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_authcode;
      EditText etAuthcode = ViewBindings.findChildViewById(rootView, id);
      if (etAuthcode == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; otherwise it throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, Reg, binding_agreement, back,
          etAuthcode, etUsername, login);
    }
    // The failing id is rendered as its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
