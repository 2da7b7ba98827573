/*
 * Binds a search layout whose root is itself the CoordinatorLayout exposed as contentLayout, so
 * rootView and contentLayout are always the same object. bind fetches the search toolbar, recycler
 * view and swipe-to-refresh layout by ID, in that order, and throws a NullPointerException naming
 * the first one absent. getRoot returns the root given to bind.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.SearchToolBarView;

public final class SearchTransactionsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final SearchToolBarView searchToolBar;

  @NonNull
  public final RecyclerView searchTransactionRecyclerView;

  @NonNull
  public final SwipeRefreshLayout searchTransactionsSwipeToRefresh;

  private SearchTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentLayout, @NonNull SearchToolBarView searchToolBar,
      @NonNull RecyclerView searchTransactionRecyclerView,
      @NonNull SwipeRefreshLayout searchTransactionsSwipeToRefresh) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchToolBar = searchToolBar;
    this.searchTransactionRecyclerView = searchTransactionRecyclerView;
    this.searchTransactionsSwipeToRefresh = searchTransactionsSwipeToRefresh;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no ID lookup here. The root is cast directly, so a root of another type fails
      // with ClassCastException before any child is searched for.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.searchToolBar;
      SearchToolBarView searchToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolBar == null) {
        break missingId;
      }

      id = R.id.searchTransactionRecyclerView;
      RecyclerView searchTransactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchTransactionRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchTransactionsSwipeToRefresh;
      SwipeRefreshLayout searchTransactionsSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchTransactionsSwipeToRefresh == null) {
        break missingId;
      }

      return new SearchTransactionsBinding((CoordinatorLayout) rootView, contentLayout,
          searchToolBar, searchTransactionRecyclerView, searchTransactionsSwipeToRefresh);
    }
    // id still holds the last ID assigned before the break: for example
    // R.id.searchTransactionRecyclerView when the toolbar was found but the list was not.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
