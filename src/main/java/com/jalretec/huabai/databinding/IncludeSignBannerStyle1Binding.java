/*
 * Binds the include_sign_banner_style1 layout, exposing a confirm MaterialButton and a
 * sign_in_recyclerView under a root LinearLayout. Both inflate overloads create the tree and pass
 * its root to bind. bind looks up the button first, then the list, and throws naming the first one
 * absent. A returned binding therefore always has both views, ready for the caller to attach an
 * adapter to the list and a click handler to the button.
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
import com.google.android.material.button.MaterialButton;

public final class IncludeSignBannerStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final RecyclerView signInRecyclerView;

  private IncludeSignBannerStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirm, @NonNull RecyclerView signInRecyclerView) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.signInRecyclerView = signInRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignBannerStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignBannerStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only. Attaching is left to the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_sign_banner_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSignBannerStyle1Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.confirm;
      // confirm is typed as a MaterialButton. A view under this ID of another type throws
      // ClassCastException at this assignment rather than being treated as missing.
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.sign_in_recyclerView;
      // The list is checked second, so when both views are absent the message names confirm.
      RecyclerView signInRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signInRecyclerView == null) {
        break missingId;
      }

      // Reaching this point means both lookups returned non-null, matching the @NonNull fields.
      // The cast still requires the root to be a LinearLayout.
      return new IncludeSignBannerStyle1Binding((LinearLayout) rootView, confirm,
          signInRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
