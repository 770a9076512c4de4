/*
 * Binds the include_layout_search layout: a btn_search TextView, an et_keyword EditText, and
 * layout_2, which is the root LinearLayout. The inflate overloads build the tree and pass it to
 * bind. bind finds the button and then the text field, throws for the first one absent, and
 * otherwise returns an instance whose views all share one root. Callers read the keyword from
 * etKeyword and react to btnSearch.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class IncludeLayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout layout_2;

  private IncludeLayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch,
      @NonNull EditText etKeyword, @NonNull LinearLayout layout2) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etKeyword = etKeyword;
    this.layout_2 = layout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params, because attachToRoot is false. The
    // optional addView is what places the root into parent.
    View root = inflater.inflate(R.layout.include_layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutSearchBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.btn_search;
      // btn_search is bound as a TextView here. The generic lookup casts at this assignment, so a
      // layout that declares a different widget type under this ID throws ClassCastException.
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      // layout_2 is taken from the root by a cast, not searched for, because the lookups only look
      // below the root.
      LinearLayout layout2 = (LinearLayout) rootView;

      // The order of the lookups fixes which ID the message names: btn_search wins when both views
      // are absent.
      return new IncludeLayoutSearchBinding((LinearLayout) rootView, btnSearch, etKeyword, layout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
