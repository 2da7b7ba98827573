/*
 * Binds the shared-account selection layout: bind finds the list, toolbar, app bar, loading
 * overlay and title text under the root by id, and casts the root to CoordinatorLayout only while
 * building the object. The private constructor stores the root, list, toolbar and overlay as
 * public fields, and getRoot returns that root. Any absent child stops bind with an exception that
 * names the first missing id.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SharedAccountSelectionBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final RecyclerView accountSelectionRecyclerView;

  public final C24ToolbarView customToolbar;

  public final FullScreenLoadingView selectionLoadingOverlay;

  private SharedAccountSelectionBinding(@NonNull CoordinatorLayout root,
      @NonNull RecyclerView accountSelectionRecyclerView,
      @NonNull C24ToolbarView customToolbar,
      @NonNull AppBarLayout securityAppBar,
      @NonNull FullScreenLoadingView selectionLoadingOverlay,
      @NonNull TextView sharedAccountSelectionTitle) {
    this.root = root;
    this.accountSelectionRecyclerView = accountSelectionRecyclerView;
    this.customToolbar = customToolbar;
    this.selectionLoadingOverlay = selectionLoadingOverlay;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return root;
  }

  public static SharedAccountSelectionBinding bind(View rootView) {
    // Looks up every required child in order; the first missing one leaves the block and throws.
    int id;
    // There are five lookups, and each sets id first, so id at the throw reflects the view whose
    // lookup returned null.
    missingId: {
      id = R.id.accountSelectionRecyclerView;
      RecyclerView accountSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.selectionLoadingOverlay;
      FullScreenLoadingView selectionLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectionLoadingOverlay == null) {
        break missingId;
      }

      // The title is the final check; a layout lacking only this view gets this far and then
      // throws.
      id = R.id.sharedAccountSelectionTitle;
      TextView sharedAccountSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedAccountSelectionTitle == null) {
        break missingId;
      }

      // The cast happens inline after all five lookups succeeded, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new SharedAccountSelectionBinding((CoordinatorLayout) rootView, accountSelectionRecyclerView,
          customToolbar, securityAppBar, selectionLoadingOverlay,
          sharedAccountSelectionTitle);
    }
    // Only reachable through a break; the resource name, in package:type/entry form, is joined
    // onto the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
