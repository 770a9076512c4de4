/*
 * Binds the activity_details layout: two TextViews (content and name), an ImageView and a nested
 * title binding under a LinearLayout root. Instances are built only through bind, whether it is
 * reached from one of the two inflate methods or called directly on an existing tree. bind finds
 * each required child by id, in a fixed order, and throws at the first one that is missing.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TitleViewBinding toolbar;

  /**
   * Private constructor, reached only from bind after every child lookup has succeeded.
   */
  private ActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TitleViewBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.name = name;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false, so the inflater returns the layout's root for bind to search. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is content, image, name, toolbar. A root with neither image nor name reports image,
    // because the block is left before name is looked up.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view under the toolbar id becomes a TitleViewBinding, and that nested binding is what
      // the toolbar field exposes.
      TitleViewBinding binding_toolbar = TitleViewBinding.bind(toolbar);

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityDetailsBinding((LinearLayout) rootView, content, image, name,
          binding_toolbar);
    }
    // The id of the first missing view is converted to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
