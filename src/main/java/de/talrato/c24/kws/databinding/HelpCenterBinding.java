/*
 * Binds the help center screen from an inflated root that must be a CoordinatorLayout. bind looks
 * up four child views by id in order, breaking out on the first null and throwing a
 * NullPointerException with that id's resource name. When all four are found, the toolbar, error
 * tile and full-screen loading view are kept as fields next to the root.
 */
package de.talrato.c24.kws.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.errortile.ErrorTileView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class HelpCenterBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final C24ToolbarView customToolbar;

  public final ErrorTileView errorTileView;

  /**
   * Found under the id helpCenterProgressBar, not an id matching this field's name.
   */
  public final FullScreenLoadingView fullScreenLoading;

  private HelpCenterBinding(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull C24ToolbarView customToolbar, @NonNull ErrorTileView errorTileView,
      @NonNull FullScreenLoadingView fullScreenLoading, @NonNull AppBarLayout securityAppBar) {
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.errorTileView = errorTileView;
    this.fullScreenLoading = fullScreenLoading;
  }

  /**
   * Order of checks decides which id is named when several are absent: customToolbar first, then
   * errorTileView, helpCenterProgressBar and securityAppBar.
   */
  public static HelpCenterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.errorTileView;
      ErrorTileView errorTileView = (ErrorTileView) ViewBindings.findChildViewById(rootView, id);
      if (errorTileView == null) {
        break missingId;
      }

      // The field and the layout id have different names, so a rename of either side must keep
      // this mapping in step.
      id = R.id.helpCenterProgressBar;
      FullScreenLoadingView fullScreenLoading = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      // Casting the root happens only after every lookup succeeds, and fails with a
      // ClassCastException if the root is another view type.
      return new HelpCenterBinding((CoordinatorLayout) rootView, customToolbar, errorTileView,
          fullScreenLoading, securityAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return coordinatorLayout;
  }
}
