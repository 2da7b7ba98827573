/*
 * Binds an inflated layout to typed references: bind takes the root view, finds each required
 * child by resource id, and hands them to the private constructor. The constructor keeps the root,
 * account name text, statement list, toolbar, loading view and swipe-to-refresh container as
 * public final fields. getRoot returns that same root, so callers can use it wherever a
 * ViewBinding is expected. Only bind builds instances, and it either returns a fully filled object
 * or throws, so a caller never gets one with some views unset.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountStatementBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final TextView accountName;

  public final RecyclerView accountStatementRecyclerView;

  public final C24ToolbarView customToolbar;

  public final FullScreenLoadingView progressBar;

  /**
   * Holds the very same object as root, since bind passes the cast root view for both parameters.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Called only from bind, after every view argument has passed its null check.
   */
  private AccountStatementBinding(@NonNull CoordinatorLayout root,
      @NonNull TextView accountName,
      @NonNull RecyclerView accountStatementRecyclerView,
      @NonNull C24ToolbarView customToolbar,
      @NonNull FullScreenLoadingView progressBar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppBarLayout securityAppBar,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.root = root;
    this.accountName = accountName;
    this.accountStatementRecyclerView = accountStatementRecyclerView;
    this.customToolbar = customToolbar;
    this.progressBar = progressBar;
    this.coordinatorLayout = coordinatorLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return root;
  }

  public static AccountStatementBinding bind(View rootView) {
    // Looks up every required child in order; the first missing one leaves the block and throws.
    int id;
    // id is declared outside the block and set before each lookup, so after a break it still names
    // the view that was not found; for example a layout without swipeToRefresh reaches the throw
    // with id equal to R.id.swipeToRefresh.
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountStatementRecyclerView;
      RecyclerView accountStatementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountStatementRecyclerView == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after four lookups. A root of the wrong type that also lacks one of those
      // first views fails with the missing-view exception, but one that has all four fails here
      // with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new AccountStatementBinding(coordinatorLayout, accountName,
          accountStatementRecyclerView, customToolbar, progressBar, coordinatorLayout, securityAppBar, swipeRefresh);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
