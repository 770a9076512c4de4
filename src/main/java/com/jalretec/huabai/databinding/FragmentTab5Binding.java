/*
 * Binds the fragment_tab5 layout. Its ConstraintLayout root holds two ImageViews (message and
 * setBtn), a RecyclerView, an androidx Toolbar, and three included sub-layouts exposed as nested
 * bindings: collect, invite and userInfo. bind walks seven ids in a fixed order, turning each
 * include's root into its own binding as soon as it is found, and builds the instance only when
 * all are present. userInfo is an IncludeAvatarInfoBinding, whose own bind checks four more child
 * ids and can throw with one of those ids instead. inflate creates the tree and reuses bind.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class FragmentTab5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeCollectStyle1Binding collect;

  @NonNull
  public final IncludeInviteBannerStyle1Binding invite;

  @NonNull
  public final ImageView message;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView setBtn;

  /**
   * This is a plain widget reference of type Toolbar. By contrast, the toolbar fields in the tab2
   * and tab3 bindings are nested TitleViewBinding objects.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding whose root is the userInfo view. Its avatarInfo field is that same view, cast
   * to LinearLayout.
   */
  @NonNull
  public final IncludeAvatarInfoBinding userInfo;

  private FragmentTab5Binding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCollectStyle1Binding collect,
      @NonNull IncludeInviteBannerStyle1Binding invite, @NonNull ImageView message,
      @NonNull RecyclerView recyclerView, @NonNull ImageView setBtn, @NonNull Toolbar toolbar,
      @NonNull IncludeAvatarInfoBinding userInfo) {
    this.rootView = rootView;
    this.collect = collect;
    this.invite = invite;
    this.message = message;
    this.recyclerView = recyclerView;
    this.setBtn = setBtn;
    this.toolbar = toolbar;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_tab5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order, and so the id named on failure, is: collect, invite, message,
    // recyclerView, set_btn, toolbar, userInfo. For example, if message and toolbar are both
    // absent, the exception names message, and toolbar is never looked up.
    missingId: {
      id = R.id.collect;
      View collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }
      IncludeCollectStyle1Binding binding_collect = IncludeCollectStyle1Binding.bind(collect);

      id = R.id.invite;
      View invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }
      IncludeInviteBannerStyle1Binding binding_invite = IncludeInviteBannerStyle1Binding.bind(invite);

      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userInfo;
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // IncludeAvatarInfoBinding.bind casts this view to LinearLayout and needs copy_btn,
      // icon_user, invite_code and textView_username inside it. If one of them is absent, it
      // throws its own NullPointerException naming that id, not userInfo.
      IncludeAvatarInfoBinding binding_userInfo = IncludeAvatarInfoBinding.bind(userInfo);

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here.
      return new FragmentTab5Binding((ConstraintLayout) rootView, binding_collect, binding_invite,
          message, recyclerView, setBtn, toolbar, binding_userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
