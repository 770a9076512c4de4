/*
 * Binds the activity_search layout: two ChipGroups, a RecyclerView, a SmartRefreshLayout and a
 * nested search-bar binding under a LinearLayout root. Both inflate overloads inflate the layout
 * and call bind on its root. bind finds each of the five children by id, in declaration order, and
 * converts the search bar view into its own binding. It throws at the first id that cannot be
 * found, naming that id.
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

import com.google.android.material.chip.ChipGroup;
import com.jalretec.huabai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup guess;

  @NonNull
  public final ChipGroup history;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final IncludeLayoutSearchStyle2Binding searchBar;

  /**
   * Only bind calls this, after every lookup, including the nested search bar binding, has
   * produced a value.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup guess,
      @NonNull ChipGroup history, @NonNull RecyclerView recycle,
      @NonNull SmartRefreshLayout refresh, @NonNull IncludeLayoutSearchStyle2Binding searchBar) {
    this.rootView = rootView;
    this.guess = guess;
    this.history = history;
    this.recycle = recycle;
    this.refresh = refresh;
    this.searchBar = searchBar;
  }

  /**
   * Returns the root that bind received, which stays the layout's root even after inflate has
   * added it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is applied after inflation, so bind always searches the layout's root. A null parent
    // with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is guess, history, recycle, refresh, search_bar. For example, a layout missing history
    // and refresh reports history, because the block is left at the first miss.
    missingId: {
      id = R.id.guess;
      ChipGroup guess = ViewBindings.findChildViewById(rootView, id);
      if (guess == null) {
        break missingId;
      }

      id = R.id.history;
      ChipGroup history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The view under the search_bar id is passed to IncludeLayoutSearchStyle2Binding.bind, and
      // the searchBar field holds the resulting nested binding.
      IncludeLayoutSearchStyle2Binding binding_searchBar = IncludeLayoutSearchStyle2Binding.bind(searchBar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, guess, history, recycle, refresh,
          binding_searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
