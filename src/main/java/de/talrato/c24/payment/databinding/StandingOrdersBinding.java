/*
 * Gives typed access to the views of an already inflated standing-orders layout rooted in a
 * CoordinatorLayout: a floating action button, toolbar, list and swipe-to-refresh container. bind
 * checks four child ids in order and throws at the first missing one. Otherwise it builds the
 * binding, whose toolbar field is the same object as customToolbar.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class StandingOrdersBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final FloatingActionButton addFab;

  public final C24ToolbarView customToolbar;

  public final RecyclerView standingOrdersRecyclerView;

  public final SwipeRefreshLayout swipeToRefresh;

  /** customToolbar under the name the planned transactions screen uses. */
  public final C24ToolbarView toolbar;

  /**
   * Parameter order is rootView, addFab, customToolbar, rootView_, which bind matches; rootView_
   * is the same object as rootView and gets no field.
   */
  private StandingOrdersBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton addFab,
      @NonNull C24ToolbarView customToolbar, @NonNull CoordinatorLayout rootView_,
      @NonNull RecyclerView standingOrdersRecyclerView,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.addFab = addFab;
    this.customToolbar = customToolbar;
    this.standingOrdersRecyclerView = standingOrdersRecyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = customToolbar;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Never returns null; rootView must be this layout's CoordinatorLayout root.
   */
  public static StandingOrdersBinding bind(View rootView) {
    // Holds the id of the current lookup, so a break leaves the failing id for the message below.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.addFab;
      FloatingActionButton addFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // Reached after addFab and customToolbar are found; a root of another class then fails with
      // ClassCastException instead of a missing-view error.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.standingOrdersRecyclerView;
      RecyclerView standingOrdersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (standingOrdersRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded.
      return new StandingOrdersBinding((CoordinatorLayout) rootView, addFab, customToolbar,
          rootView_, standingOrdersRecyclerView, swipeToRefresh);
    }
    // A missing swipeToRefresh view, for example, gives a message ending in
    // package:id/swipeToRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
