/*
 * Binds an inflated interest center screen with a CoordinatorLayout root and exposes its app bar,
 * toolbar, list, swipe-to-refresh container and the root. bind looks up four children in order and
 * throws an exception naming the first missing one. Every found view, plus the root twice, ends up
 * in a field.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class InterestCenterBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final AppBarLayout appBar;

  public final C24ToolbarView customToolbar;

  /**
   * Filled from the child with ID interestCenterRecyclerView, so the field name and the layout ID
   * differ.
   */
  public final RecyclerView recyclerView;

  /**
   * Same object as root; it is the cast root view, not a separate child.
   */
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Filled from the child with ID swipeToRefresh.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  private InterestCenterBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull C24ToolbarView customToolbar, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.appBar = appBar;
    this.customToolbar = customToolbar;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return root;
  }

  public static InterestCenterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.interestCenterRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps interestCenterRecyclerView; a root that is not a
      // CoordinatorLayout throws ClassCastException at this cast before swipeToRefresh is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new InterestCenterBinding((CoordinatorLayout) rootView, appBar, customToolbar,
          recyclerView, coordinatorLayout, swipeRefreshLayout);
    }
    // For a layout without swipeToRefresh, the first three lookups succeed and the message names
    // swipeToRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
