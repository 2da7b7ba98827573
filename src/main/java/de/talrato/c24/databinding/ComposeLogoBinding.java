/*
 * Binds a CoordinatorLayout screen that hosts a ComposeView next to an image view. bind requires
 * both children before it builds the binding, which exposes the root and the ComposeView as
 * fields.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class ComposeLogoBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ComposeView composeView;

  private ComposeLogoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView c24logo,
      @NonNull ComposeView composeView, @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * c24logo is looked up first, so when both children are absent the error names c24logo.
   */
  public static ComposeLogoBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.c24logo;
      AppCompatImageView c24logo = ViewBindings.findChildViewById(rootView, R.id.c24logo);
      if (c24logo == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
      if (composeView == null) {
        break missingId;
      }

      // The root itself serves as the coordinator, hence a cast instead of a lookup. A root that
      // is not a CoordinatorLayout throws ClassCastException here, after both children were found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      return new ComposeLogoBinding((CoordinatorLayout) rootView, c24logo, composeView, coordinator);
    }
    // For example, a missing composeView leaves id = R.id.composeView, and the message ends in
    // id/composeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
