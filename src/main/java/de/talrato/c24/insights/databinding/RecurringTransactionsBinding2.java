/*
 * Binds an inflated recurring transactions screen. bind looks up the add-contract button, toolbar,
 * transactions list, app bar and swipe-refresh container under the root by ID, then builds a
 * holder over them. The app bar must be present, but only the other four children and the root are
 * exposed. A missing view makes bind throw a NullPointerException naming the first absent ID. A
 * root that is not a CoordinatorLayout throws ClassCastException.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class RecurringTransactionsBinding2 implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final LoadingButton addContractButton;

  public final C24ToolbarView customToolbar;

  /**
   * The list sits under R.id.recurringTransactionsRecyclerView, not the shorter recyclerView ID
   * used by the add-contract and overview screens in this package.
   */
  public final RecyclerView recurringTransactionsRecyclerView;

  /**
   * The refresh container's ID is swipeRefreshLayout, unlike the swipeToRefresh ID on the overview
   * screen.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  private RecurringTransactionsBinding2(@androidx.annotation.NonNull CoordinatorLayout rootView,
      @androidx.annotation.NonNull LoadingButton addContractButton,
      @androidx.annotation.NonNull C24ToolbarView customToolbar,
      @androidx.annotation.NonNull RecyclerView recurringTransactionsRecyclerView,
      @androidx.annotation.NonNull AppBarLayout securityAppBar,
      @androidx.annotation.NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addContractButton = addContractButton;
    this.customToolbar = customToolbar;
    this.recurringTransactionsRecyclerView = recurringTransactionsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static RecurringTransactionsBinding2 bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies exactly the view that was
    // not found, and no later lookups run.
    missingId: {
      id = R.id.addContractButton;
      LoadingButton addContractButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (addContractButton == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.recurringTransactionsRecyclerView;
      RecyclerView recurringTransactionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recurringTransactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Arguments go by position in lookup order, with securityAppBar between the list and the
      // refresh container. Keep this call and the constructor aligned when changing either.
      return new RecurringTransactionsBinding2((CoordinatorLayout) rootView, addContractButton,
          customToolbar, recurringTransactionsRecyclerView, securityAppBar, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
