/*
 * Binds the cashback overview screen's inflated layout to typed fields. bind takes the inflated
 * root and finds four children below it: the error view, the list, the swipe-refresh container and
 * the full-screen loading view. It passes them, with the root cast to FrameLayout, to the private
 * constructor. After one successful bind, the widgets are reached through the public fields and
 * getRoot.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.OldErrorView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;

public final class FragmentCashbackOverviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final OldErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FullScreenLoadingView progressBar;

  /**
   * Private, so instances only come from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragmentCashbackOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull OldErrorView errorView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FullScreenLoadingView progressBar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null and breaks out
    // of this block, id still names the view that was absent.
    missingId: {
      id = R.id.cashbackOverviewErrorView;
      // findChildViewById is generic, so the cast to OldErrorView happens at this assignment; a
      // view of another class under this id throws ClassCastException instead of breaking out.
      OldErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.cashbackOverviewRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cashbackOverviewSwipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found, and it throws
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentCashbackOverviewBinding((FrameLayout) rootView, errorView, recyclerView,
          swipeRefreshLayout, progressBar);
    }
    // getResourceName gives the package:type/entry form, so a missing progressBar produces a
    // message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
