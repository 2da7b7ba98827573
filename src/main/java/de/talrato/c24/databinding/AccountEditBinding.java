/*
 * Binds an already inflated account-edit layout to typed view references. The static bind method
 * looks up each required child view by resource id and stops at the first one it cannot find.
 * Otherwise it passes every found view to the private constructor, which keeps a subset as public
 * final fields. The root view must itself be a CoordinatorLayout, and getRoot returns it so
 * callers can attach the layout.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountEditBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout, because bind passes the root view into both constructor
   * parameters.
   */
  public final CoordinatorLayout rootView;

  public final RecyclerView accountEditRecyclerView;

  public final TextView actionButton;

  public final LinearLayout actionField;

  public final FontAwesome actionIcon;

  /**
   * Filled from the view with id customToolbar, not from an id named toolbar.
   */
  public final C24ToolbarView toolbar;

  /**
   * Filled from the view with id progressLayoutAccountEdit.
   */
  public final FullScreenLoadingView progressLayout;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Receives every view that bind located, including the app bar and scroll view. Only the views
   * assigned below can be reached through the binding.
   */
  private AccountEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView accountEditRecyclerView, @NonNull TextView actionButton, @NonNull LinearLayout actionField,
      @NonNull FontAwesome actionIcon, @NonNull AppBarLayout appBar, @NonNull C24ToolbarView toolbar,
      @NonNull FullScreenLoadingView progressLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.accountEditRecyclerView = accountEditRecyclerView;
    this.actionButton = actionButton;
    this.actionField = actionField;
    this.actionIcon = actionIcon;
    this.toolbar = toolbar;
    this.progressLayout = progressLayout;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The labeled block works as an early exit. Each step stores its id in id before searching, so a
   * break leaves id naming the view that was not found. Lookups run in a fixed order, and only the
   * first absent view is reported. Example: if actionButton is absent, the recycler view check
   * passes, id becomes R.id.actionButton, and the exception names that entry.
   */
  public static AccountEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.accountEditRecyclerView;
      RecyclerView accountEditRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accountEditRecyclerView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionField;
      LinearLayout actionField = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionField == null) {
        break missingId;
      }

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

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.progressLayoutAccountEdit;
      FullScreenLoadingView progressLayoutAccountEdit =
          (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutAccountEdit == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, not the missing-view exception.
      // This cast also runs before the scrollView check.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new AccountEditBinding((CoordinatorLayout) rootView, accountEditRecyclerView,
          actionButton, actionField, actionIcon, appBar, customToolbar, progressLayoutAccountEdit,
          coordinatorLayout, scrollView);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
