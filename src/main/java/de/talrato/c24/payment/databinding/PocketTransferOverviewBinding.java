/*
 * Holds typed references to the views of a layout whose root is a CoordinatorLayout, and can only
 * be created through the static bind method. bind looks up each required child by resource ID in a
 * fixed order. It stops at the first absent one and throws with that ID's resource name; otherwise
 * the private constructor stores the constraint layout, toolbar, next button and recycler view as
 * public final fields. getRoot returns the same root that bind received.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PocketTransferOverviewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final RecyclerView pocketTransferOverviewRecyclerView;

  /**
   * Receives every view bind found, but no field keeps the second CoordinatorLayout or the app
   * bar, so only the root and the four views declared above can be reached from the binding.
   */
  private PocketTransferOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull C24ToolbarView customToolbar, @NonNull LoadingButton nextButton,
      @NonNull RecyclerView pocketTransferOverviewRecyclerView,
      @NonNull AppBarLayout securityAppBar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.customToolbar = customToolbar;
    this.nextButton = nextButton;
    this.pocketTransferOverviewRecyclerView = pocketTransferOverviewRecyclerView;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketTransferOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first ID that was
    // not found. If both customToolbar and nextButton are absent, the message names customToolbar
    // because it is checked first.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast runs only after constraintLayout is found. A root of another type that lacks
      // constraintLayout fails with the missing-view exception; one that has it fails here with
      // ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pocketTransferOverviewRecyclerView;
      RecyclerView pocketTransferOverviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pocketTransferOverviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      return new PocketTransferOverviewBinding((CoordinatorLayout) rootView, constraintLayout,
          coordinatorLayout, customToolbar, nextButton, pocketTransferOverviewRecyclerView,
          securityAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
