/*
 * Binds the activity_change_info layout: a confirm Button, an EditText, a CircleImageView and a
 * nested title binding, all under a LinearLayout root. Callers reach an instance only through
 * inflate or bind. Both inflate overloads hand the inflated root to bind, which checks each
 * required child in turn and throws on the first one missing, so a returned binding has a view in
 * every field.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChangeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CircleImageView headimg;

  @NonNull
  public final TitleViewBinding toolbar;

  /**
   * Private, so instances are built only by bind, after it has located each child view.
   */
  private ActivityChangeInfoBinding(@NonNull LinearLayout rootView, @NonNull Button confirm,
      @NonNull EditText etName, @NonNull CircleImageView headimg,
      @NonNull TitleViewBinding toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.etName = etName;
    this.headimg = headimg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the view passed to bind is always the
    // layout's root. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_change_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is confirm, et_name, headimg, toolbar. A layout that lacks both et_name and toolbar
    // reports et_name, because the block is left as soon as et_name is not found.
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.headimg;
      CircleImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view found under the toolbar id is passed to TitleViewBinding.bind, and the toolbar
      // field stores the resulting nested binding, not the raw view.
      TitleViewBinding binding_toolbar = TitleViewBinding.bind(toolbar);

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityChangeInfoBinding((LinearLayout) rootView, confirm, etName, headimg,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
