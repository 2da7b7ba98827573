/*
 * Binds a tab screen whose CoordinatorLayout root holds a composable toolbar, a list and a
 * full-screen loading view. bind resolves the three children in order and throws on the first one
 * missing. It then casts the root and builds the binding, keeping every view it found as a public
 * final field.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.componentsview.maintabtoolbar.MainTabToolbarComposableView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;

public final class MoreTabBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final MainTabToolbarComposableView mainTabToolbar;

  public final FullScreenLoadingView moreProgressBar;

  public final RecyclerView moreRecyclerView;

  private MoreTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MainTabToolbarComposableView mainTabToolbar,
      @NonNull FullScreenLoadingView moreProgressBar, @NonNull RecyclerView moreRecyclerView) {
    this.rootView = rootView;
    this.mainTabToolbar = mainTabToolbar;
    this.moreProgressBar = moreProgressBar;
    this.moreRecyclerView = moreRecyclerView;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already be inflated from the matching layout. The cast to CoordinatorLayout
   * happens only at the return, so it is reached only after all three lookups succeed.
   */
  public static MoreTabBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each failed lookup leaves this block with id still set to the view that was not found.
    missingId: {
      id = R.id.mainTabToolbar;
      MainTabToolbarComposableView mainTabToolbar = ViewBindings.findChildViewById(rootView, R.id.mainTabToolbar);
      if (mainTabToolbar == null) {
        break missingId;
      }

      id = R.id.moreProgressBar;
      FullScreenLoadingView moreProgressBar = ViewBindings.findChildViewById(rootView, R.id.moreProgressBar);
      if (moreProgressBar == null) {
        break missingId;
      }

      id = R.id.moreRecyclerView;
      RecyclerView moreRecyclerView = ViewBindings.findChildViewById(rootView, R.id.moreRecyclerView);
      if (moreRecyclerView == null) {
        break missingId;
      }

      return new MoreTabBinding((CoordinatorLayout) rootView, mainTabToolbar,
          moreProgressBar, moreRecyclerView);
    }
    // If mainTabToolbar and moreRecyclerView are both absent, only mainTabToolbar is reported,
    // because the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
