/*
 * Gives typed access to the views of an already inflated standing-order details layout rooted in a
 * CoordinatorLayout: toolbar, item list, two loading buttons and a full-screen loading view. bind
 * checks seven child ids in order and throws at the first missing one. Otherwise the constructor
 * stores the views, with standingOrderDetailsList and toolbar aliasing the same objects as
 * standingOrderDetailsRecyclerView and customToolbar.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class StandingOrderDetailsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ConstraintLayout constraintLayout;

  public final C24ToolbarView customToolbar;

  public final LoadingButton deleteButton;

  public final FullScreenLoadingView loading;

  public final LoadingButton nextButton;

  public final RecyclerView standingOrderDetailsRecyclerView;

  /** The same views under the ids other screens of this layout use. */
  public final RecyclerView standingOrderDetailsList;

  public final C24ToolbarView toolbar;

  /**
   * scrollView and rootView_ are passed in but not kept in fields; scrollView is required only
   * through its check in bind.
   */
  private StandingOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout rootView_,
      @NonNull C24ToolbarView customToolbar, @NonNull LoadingButton deleteButton,
      @NonNull FullScreenLoadingView loading, @NonNull LoadingButton nextButton,
      @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView standingOrderDetailsRecyclerView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.customToolbar = customToolbar;
    this.deleteButton = deleteButton;
    this.loading = loading;
    this.nextButton = nextButton;
    this.standingOrderDetailsRecyclerView = standingOrderDetailsRecyclerView;
    // Both names hold the one RecyclerView, so an adapter set through either is seen through both.
    this.standingOrderDetailsList = standingOrderDetailsRecyclerView;
    this.toolbar = customToolbar;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a complete binding or throws, never null; rootView must be the CoordinatorLayout root
   * of this layout.
   */
  public static StandingOrderDetailsBinding bind(View rootView) {
    // Set before each lookup so that after a break it names the view not found.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Comes right after the first lookup: a root that is not a CoordinatorLayout throws
      // ClassCastException here whenever constraintLayout exists, before the other six views are
      // checked.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      LoadingButton deleteButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.loading;
      FullScreenLoadingView loading = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // scrollView has no field, yet this check makes it required.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.standingOrderDetailsRecyclerView;
      RecyclerView standingOrderDetailsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (standingOrderDetailsRecyclerView == null) {
        break missingId;
      }

      return new StandingOrderDetailsBinding((CoordinatorLayout) rootView, constraintLayout,
          rootView_, customToolbar, deleteButton, loading, nextButton, scrollView,
          standingOrderDetailsRecyclerView);
    }
    // A missing delete button, for example, gives "Missing required view with ID: " followed by
    // package:id/deleteButton from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
