/*
 * Gives typed access to the account overview screen's views. bind takes an already inflated root
 * view and looks up five required children by resource id in a fixed order. If all are found, it
 * wraps them in an instance whose public final fields expose four of them. The lookups sit in a
 * labeled block, and the first null result breaks out of it, leaving id set to that child for the
 * NullPointerException message. The security app bar must be present for binding to succeed, but
 * it is not kept in any field.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

@SuppressWarnings("all")
public final class AccountOverviewBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView accountOverviewRecyclerView;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final ComposeView editRelationshipBottomSheetComposeView;

  @NonNull
  public final FullScreenLoadingView progressLayoutAccountOverview;

  /**
   * Only four children are stored. securityAppBar is accepted so that bind can insist it exists,
   * and then it is dropped.
   */
  private AccountOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView accountOverviewRecyclerView, @NonNull C24ToolbarView customToolbar,
      @NonNull ComposeView editRelationshipBottomSheetComposeView,
      @NonNull FullScreenLoadingView progressLayoutAccountOverview,
      @NonNull AppBarLayout securityAppBar) {
    this.rootView = rootView;
    this.accountOverviewRecyclerView = accountOverviewRecyclerView;
    this.customToolbar = customToolbar;
    this.editRelationshipBottomSheetComposeView = editRelationshipBottomSheetComposeView;
    this.progressLayoutAccountOverview = progressLayoutAccountOverview;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    // This is the view passed to bind, cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static AccountOverviewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that gets reported.
    int id;
    // The order of the lookups decides the report. If both customToolbar and securityAppBar are
    // absent, the break happens at customToolbar, so only that name appears in the exception.
    missingId: {
      id = R.id.accountOverviewRecyclerView;
      RecyclerView accountOverviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountOverviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.editRelationshipBottomSheetComposeView;
      ComposeView editRelationshipBottomSheetComposeView = ViewBindings.findChildViewById(rootView, id);
      if (editRelationshipBottomSheetComposeView == null) {
        break missingId;
      }

      id = R.id.progressLayoutAccountOverview;
      FullScreenLoadingView progressLayoutAccountOverview = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutAccountOverview == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. If the root is of another type, it
      // throws ClassCastException instead of the missing-view exception.
      return new AccountOverviewBinding((CoordinatorLayout) rootView, accountOverviewRecyclerView,
          customToolbar, editRelationshipBottomSheetComposeView, progressLayoutAccountOverview,
          securityAppBar);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/customToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
