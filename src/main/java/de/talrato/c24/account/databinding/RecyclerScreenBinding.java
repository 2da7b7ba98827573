/*
 * Binds an already inflated list screen with a toolbar, a content container, a list and a next
 * button, all under a CoordinatorLayout root. bind checks five children in order and throws a
 * NullPointerException naming the first missing resource. It then passes the views to the
 * constructor, where the app bar is required but not stored.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final C24ToolbarView customToolbar;

  public final ConstraintLayout layoutContainer;

  public final LoadingButton nextButton;

  public final RecyclerView recyclerView;

  /**
   * appBar must exist for bind to succeed, but no field keeps it.
   */
  private RecyclerScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull C24ToolbarView customToolbar, @NonNull ConstraintLayout layoutContainer,
      @NonNull LoadingButton nextButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.layoutContainer = layoutContainer;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must come from the matching layout; the root is cast only in the final constructor
   * call, so a wrong root type fails after all five lookups succeed.
   */
  public static RecyclerScreenBinding bind(View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception.
    int id;
    missingId: {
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

      id = R.id.layoutContainer;
      // The container is looked up by id under the root; it is a separate ConstraintLayout, not
      // the root itself.
      ConstraintLayout layoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Argument order follows the constructor; each of these views has a distinct type, so a
      // mix-up would fail to compile.
      return new RecyclerScreenBinding((CoordinatorLayout) rootView, appBar, customToolbar,
          layoutContainer, nextButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
