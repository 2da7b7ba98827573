/*
 * Wraps an inflated overdraft settings screen whose top view is a CoordinatorLayout. bind casts
 * the root, checks nine required children in order, and returns a holder with the toolbar,
 * available-overdraft view, settings list, loader, retry and terminate buttons, scroll view and a
 * constraint Group. The constructor's rootView and container arguments receive the same root
 * object. The first child not found stops the checks and raises a NullPointerException naming its
 * id.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.account.pages.overdraftSettings.customView.OverdraftAvailableView;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class OverdraftSettingsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final OverdraftAvailableView overdraftAvailable;

  @NonNull
  public final RecyclerView overdraftSettingsRecyclerView;

  @NonNull
  public final FullScreenLoadingView progressBar;

  @NonNull
  public final C24Button retryButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final C24Button terminateButton;

  @NonNull
  public final Group viewGroup;

  /**
   * bind passes in container and securityAppBar, but only rootView and the listed children are
   * kept. container is the same object held in rootView.
   */
  private OverdraftSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull C24ToolbarView customToolbar,
      @NonNull OverdraftAvailableView overdraftAvailable,
      @NonNull RecyclerView overdraftSettingsRecyclerView,
      @NonNull FullScreenLoadingView progressBar, @NonNull C24Button retryButton,
      @NonNull NestedScrollView scrollView, @NonNull AppBarLayout securityAppBar,
      @NonNull C24Button terminateButton, @NonNull Group viewGroup) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.overdraftAvailable = overdraftAvailable;
    this.overdraftSettingsRecyclerView = overdraftSettingsRecyclerView;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.scrollView = scrollView;
    this.terminateButton = terminateButton;
    this.viewGroup = viewGroup;
  }

  public static OverdraftSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any missing-child check. No break can occur before id is first
      // set below.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Each id is stored before its lookup, so a break leaves the missing child's id in place for
      // the message.
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.overdraftAvailable;
      OverdraftAvailableView overdraftAvailable =
          (OverdraftAvailableView) ViewBindings.findChildViewById(rootView, id);
      if (overdraftAvailable == null) {
        break missingId;
      }

      id = R.id.overdraftSettingsRecyclerView;
      RecyclerView overdraftSettingsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (overdraftSettingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      C24Button retryButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.terminateButton;
      C24Button terminateButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (terminateButton == null) {
        break missingId;
      }

      // viewGroup is a ConstraintLayout Group, which refers to other views by id instead of
      // holding children. Changing its visibility applies to every view it references.
      id = R.id.viewGroup;
      Group viewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // Passing container twice makes rootView and the constructor's container argument the same
      // view.
      return new OverdraftSettingsBinding(container, container, customToolbar,
          overdraftAvailable, overdraftSettingsRecyclerView, progressBar, retryButton, scrollView,
          securityAppBar, terminateButton, viewGroup);
    }
    // Reached only by a break. getResourceName gives the full resource name for the id left by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }
}
