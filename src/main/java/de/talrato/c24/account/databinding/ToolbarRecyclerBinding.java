/*
 * Binds a layout of an app bar, toolbar and list: bind checks the three children by id and casts
 * the root to CoordinatorLayout. The resulting object exposes the root, toolbar and list, and
 * getRoot returns that root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ToolbarRecyclerBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  public final RecyclerView recyclerView;

  private ToolbarRecyclerBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appBar,
      @NonNull C24ToolbarView customToolbar,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return root;
  }

  public static ToolbarRecyclerBinding bind(View rootView) {
    // Looks up every required child in order; the first missing one leaves the block and throws.
    int id;
    // The order is appBar, customToolbar, recyclerView; with the toolbar and list both absent, id
    // is R.id.customToolbar at the throw and the message names it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting at the return means a root that is not a CoordinatorLayout is only detected after
      // all three children were found, and it then surfaces as ClassCastException.
      return new ToolbarRecyclerBinding((CoordinatorLayout) rootView, appBar, customToolbar, recyclerView);
    }
    // getResourceName converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
