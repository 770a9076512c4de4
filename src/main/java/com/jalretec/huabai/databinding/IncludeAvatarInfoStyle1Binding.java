/*
 * Binds the include_avatar_info_style1 layout, resolving the same ids as IncludeAvatarInfoBinding
 * plus an ImageView, arrowBtn. inflate builds the tree and calls bind. bind checks arrow_btn
 * first, then takes the LinearLayout root as avatarInfo, then checks copy_btn, icon_user,
 * invite_code and textView_username. It throws NullPointerException with the first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeAvatarInfoStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * arrowBtn is looked up before the root cast, so it is the one id here that can be reported
   * before avatarInfo is assigned.
   */
  @NonNull
  public final ImageView arrowBtn;

  @NonNull
  public final LinearLayout avatarInfo;

  @NonNull
  public final LinearLayout copyBtn;

  @NonNull
  public final CircleImageView iconUser;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView textViewUsername;

  private IncludeAvatarInfoStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowBtn, @NonNull LinearLayout avatarInfo, @NonNull LinearLayout copyBtn,
      @NonNull CircleImageView iconUser, @NonNull TextView inviteCode,
      @NonNull TextView textViewUsername) {
    this.rootView = rootView;
    this.arrowBtn = arrowBtn;
    this.avatarInfo = avatarInfo;
    this.copyBtn = copyBtn;
    this.iconUser = iconUser;
    this.inviteCode = inviteCode;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAvatarInfoStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAvatarInfoStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by addView only when asked. A null parent
    // is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.include_avatar_info_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAvatarInfoStyle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // arrow_btn comes first, so a view missing both it and copy_btn is reported as arrow_btn.
      // For example, passing a root with no children gives a message ending in arrow_btn.
      id = R.id.arrow_btn;
      ImageView arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      // Here the root cast comes after the first lookup, unlike in IncludeAvatarInfoBinding. So a
      // wrong root type with no arrow_btn inside yields the missing-view NullPointerException
      // rather than ClassCastException.
      LinearLayout avatarInfo = (LinearLayout) rootView;

      id = R.id.copy_btn;
      LinearLayout copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.icon_user;
      CircleImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.textView_username;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as avatarInfo, and both are the same
      // object.
      return new IncludeAvatarInfoStyle1Binding((LinearLayout) rootView, arrowBtn, avatarInfo,
          copyBtn, iconUser, inviteCode, textViewUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
