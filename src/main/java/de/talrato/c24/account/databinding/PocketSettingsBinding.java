/*
 * Binds an already inflated pocket settings screen whose root is a CoordinatorLayout. bind looks
 * up nine children in a fixed order, among them the app bar, toolbar, compose bottom sheet, delete
 * row, settings list, loading overlay and scroll view. It throws a NullPointerException naming the
 * first missing resource. The action icon, app bar and scroll view are checked but not stored, and
 * the root is exposed both as rootView and as coordinatorLayout.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class PocketSettingsBinding implements ViewBinding {
  /**
   * Root of the screen and the value getRoot returns.
   */
  public final CoordinatorLayout rootView;

  public final ComposeView bottomSheetComposeView;

  public final C24ToolbarView customToolbar;

  public final TextView deleteButton;

  public final LinearLayout pocketDeleteField;

  public final RecyclerView pocketSettingsRecyclerView;

  public final FullScreenLoadingView progressBar;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both parameters.
   */
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Takes eleven views, but three of them (actionIcon, appBar and scrollView) have no field and
   * serve only the presence check in bind.
   */
  private PocketSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontAwesome actionIcon, @NonNull AppBarLayout appBar,
      @NonNull ComposeView bottomSheetComposeView, @NonNull C24ToolbarView customToolbar,
      @NonNull TextView deleteButton, @NonNull LinearLayout pocketDeleteField,
      @NonNull RecyclerView pocketSettingsRecyclerView, @NonNull FullScreenLoadingView progressBar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bottomSheetComposeView = bottomSheetComposeView;
    this.customToolbar = customToolbar;
    this.deleteButton = deleteButton;
    this.pocketDeleteField = pocketDeleteField;
    this.pocketSettingsRecyclerView = pocketSettingsRecyclerView;
    this.progressBar = progressBar;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view already inflated from the pocket settings layout; inflating it and attaching it
   * are the caller's job.
   */
  public static PocketSettingsBinding bind(View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception.
    int id;
    missingId: {
      id = R.id.actionIcon;
      FontAwesome actionIcon = (FontAwesome) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomSheetComposeView;
      ComposeView bottomSheetComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetComposeView == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.pocketDeleteField;
      LinearLayout pocketDeleteField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pocketDeleteField == null) {
        break missingId;
      }

      id = R.id.pocketSettingsRecyclerView;
      RecyclerView pocketSettingsRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pocketSettingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar =
          (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast before the scroll view lookup, so a root that is not a CoordinatorLayout
      // throws ClassCastException before the last view is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast again for rootView, while the earlier cast value becomes
      // coordinatorLayout; both refer to the same view.
      return new PocketSettingsBinding((CoordinatorLayout) rootView, actionIcon, appBar,
          bottomSheetComposeView, customToolbar, deleteButton, pocketDeleteField,
          pocketSettingsRecyclerView, progressBar, coordinatorLayout, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
