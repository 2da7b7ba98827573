/*
 * Binds the consequences screen, a CoordinatorLayout that holds a loading button, a list, a
 * toolbar, a full-screen loading view and an app bar. bind looks up six children by ID in a fixed
 * order, stops at the first missing one and throws a NullPointerException naming it; otherwise it
 * builds a binding exposing five of them beside the root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

@SuppressWarnings("all")
public final class ConsequencesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton consequencesNextButton;

  @NonNull
  public final RecyclerView consequencesRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final C24ToolbarView toolbar;

  @NonNull
  public final FullScreenLoadingView loadingSpinner;

  /**
   * The root parameter is the same object as rootView, and securityAppBar is required by bind but
   * not kept; customToolbar is stored under the field name toolbar.
   */
  private ConsequencesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton consequencesNextButton,
      @NonNull RecyclerView consequencesRecyclerView, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout root, @NonNull C24ToolbarView customToolbar,
      @NonNull FullScreenLoadingView loadingSpinner, @NonNull AppBarLayout securityAppBar) {
    this.rootView = rootView;
    this.consequencesNextButton = consequencesNextButton;
    this.consequencesRecyclerView = consequencesRecyclerView;
    this.constraintLayout = constraintLayout;
    this.toolbar = customToolbar;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsequencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.consequencesNextButton;
      LoadingButton consequencesNextButton = ViewBindings.findChildViewById(rootView, id);
      if (consequencesNextButton == null) {
        break missingId;
      }

      id = R.id.consequencesRecyclerView;
      RecyclerView consequencesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (consequencesRecyclerView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a CoordinatorLayout throws a
      // ClassCastException before the toolbar, loading view and app bar are checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      FullScreenLoadingView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // The app bar is the last required view; a layout lacking only it still fails here even
      // though no field keeps the app bar.
      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      return new ConsequencesBinding((CoordinatorLayout) rootView, consequencesNextButton,
          consequencesRecyclerView, constraintLayout, root, customToolbar, loadingSpinner,
          securityAppBar);
    }
    // id holds the ID of the lookup that broke out, e.g. R.id.customToolbar if the toolbar is the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
