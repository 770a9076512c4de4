/*
 * Binds the nickname dialog layout. inflate builds the tree from R.layout.dialog_layout_nickname,
 * and bind resolves four required children into public final fields: a button, a close image, a
 * title text and an edit field. The lookups run in a fixed order, and the first absent id ends
 * binding with a NullPointerException that names it. Otherwise the root is cast to LinearLayout
 * and returned together with the children.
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

public final class DialogLayoutNicknameBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoWork;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText userInfoName;

  private DialogLayoutNicknameBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoWork,
      @NonNull ImageView close, @NonNull TextView title, @NonNull EditText userInfoName) {
    this.rootView = rootView;
    this.btnGoWork = btnGoWork;
    this.close = close;
    this.title = title;
    this.userInfoName = userInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false sizes the root from parent's layout
    // params. The optional add happens once below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_layout_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.btnGoWork;
      Button btnGoWork = ViewBindings.findChildViewById(rootView, id);
      if (btnGoWork == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userInfo_name;
      EditText userInfoName = ViewBindings.findChildViewById(rootView, id);
      if (userInfoName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new DialogLayoutNicknameBinding((LinearLayout) rootView, btnGoWork, close, title,
          userInfoName);
    }
    // Turns the numeric id into its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
