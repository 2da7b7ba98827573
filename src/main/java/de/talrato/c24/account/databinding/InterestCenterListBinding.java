/*
 * Binds an inflated screen with a CoordinatorLayout root that needs the same four child IDs as the
 * interest center screen: appBar, customToolbar, interestCenterRecyclerView and swipeToRefresh.
 * bind checks them in that order and throws an exception naming the first missing one. The binding
 * keeps the toolbar, list and refresh container, but not the app bar.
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

public final class InterestCenterListBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * appBar is required to exist but is not stored, so it cannot be reached through this binding.
   */
  private InterestCenterListBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull C24ToolbarView customToolbar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return root;
  }

  public static InterestCenterListBinding bind(View rootView) {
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

      // The RecyclerView field is filled from interestCenterRecyclerView.
      id = R.id.interestCenterRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The SwipeRefreshLayout field is filled from swipeToRefresh; it is the last required child.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a wrong root type throws
      // ClassCastException rather than the missing-ID exception.
      return new InterestCenterListBinding((CoordinatorLayout) rootView, appBar, customToolbar,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
