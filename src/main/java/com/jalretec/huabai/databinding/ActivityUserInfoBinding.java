/*
 * Binds the activity_user_info layout: a CircleImageView, a RecyclerView and a nested title
 * binding under a LinearLayout root. Each inflate overload inflates the layout and calls bind on
 * its root. bind locates the three children by id, in a fixed order, and throws at the first one
 * missing, so a returned binding never holds a null view.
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
import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headimg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleViewBinding toolbar;

  /**
   * Only bind calls this, after each of its lookups has returned a view.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headimg,
      @NonNull RecyclerView recyclerView, @NonNull TitleViewBinding toolbar) {
    this.rootView = rootView;
    this.headimg = headimg;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the inflater returns the layout's root for bind to search.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go headimg, recyclerView, toolbar. If headimg and toolbar are both absent, the block
    // exits at headimg, and that id is the one reported.
    missingId: {
      id = R.id.headimg;
      CircleImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view found under the toolbar id is passed to TitleViewBinding.bind, and the nested
      // binding it returns is what gets stored.
      TitleViewBinding binding_toolbar = TitleViewBinding.bind(toolbar);

      return new ActivityUserInfoBinding((LinearLayout) rootView, headimg, recyclerView,
          binding_toolbar);
    }
    // The missing id is turned into its resource name for the message, so the failure points at a
    // named view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
