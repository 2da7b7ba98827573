/*
 * Binds an already inflated partner overview screen rooted at a CoordinatorLayout. bind requires
 * an error view, a RecyclerView and a SwipeRefreshLayout, checked in that order, and throws a
 * NullPointerException naming the first ID it cannot find. Only the list and the refresh layout
 * are exposed as fields beside the root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.OldErrorView;

@SuppressWarnings("all")
public final class CashbackPartnerOverviewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView cashbackPartnerOverviewRecyclerView;

  @NonNull
  public final SwipeRefreshLayout cashbackPartnerOverviewSwipeRefreshLayout;

  /**
   * The error view parameter is required by bind but not stored, so it cannot be reached through
   * this binding.
   */
  private CashbackPartnerOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OldErrorView cashbackPartnerOverviewErrorView,
      @NonNull RecyclerView cashbackPartnerOverviewRecyclerView,
      @NonNull SwipeRefreshLayout cashbackPartnerOverviewSwipeRefreshLayout) {
    this.rootView = rootView;
    this.cashbackPartnerOverviewRecyclerView = cashbackPartnerOverviewRecyclerView;
    this.cashbackPartnerOverviewSwipeRefreshLayout = cashbackPartnerOverviewSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackPartnerOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is reassigned before each, so when both the error view
    // and the list are missing only the error view's ID appears in the message.
    missingId: {
      id = R.id.cashbackPartnerOverviewErrorView;
      OldErrorView cashbackPartnerOverviewErrorView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackPartnerOverviewErrorView == null) {
        break missingId;
      }

      id = R.id.cashbackPartnerOverviewRecyclerView;
      RecyclerView cashbackPartnerOverviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackPartnerOverviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.cashbackPartnerOverviewSwipeRefreshLayout;
      SwipeRefreshLayout cashbackPartnerOverviewSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashbackPartnerOverviewSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type still fails, but with a
      // ClassCastException instead of the missing-view message.
      return new CashbackPartnerOverviewBinding((CoordinatorLayout) rootView,
          cashbackPartnerOverviewErrorView, cashbackPartnerOverviewRecyclerView,
          cashbackPartnerOverviewSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
