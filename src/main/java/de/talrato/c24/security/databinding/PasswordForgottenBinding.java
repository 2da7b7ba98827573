/*
 * Binds a CoordinatorLayout-rooted layout and exposes its root, customToolbar, nextButton and
 * scrollView as fields. bind requires five children by id and fails with a NullPointerException
 * naming the first absent one. Otherwise it builds the object through the private constructor, and
 * getRoot returns the stored root.
 */
package de.talrato.c24.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Root view type: androidx.coordinatorlayout.widget.CoordinatorLayout
 */
public final class PasswordForgottenBinding implements ViewBinding {
  public final CoordinatorLayout root;
  public final C24ToolbarView customToolbar;
  public final LoadingButton nextButton;
  public final NestedScrollView scrollView;

  /**
   * Called from bind once all five lookups succeed; the argument order matches the lookup order.
   */
  private PasswordForgottenBinding(@NonNull CoordinatorLayout rootView, @NonNull C24ToolbarView customToolbar,
      @NonNull LoadingButton nextButton, @NonNull TitleAndExplanationView passwordForgotTitleAndExplanation,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer) {
    this.root = rootView;
    this.customToolbar = customToolbar;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Each of the five ids is required. A root that is not a CoordinatorLayout passes every lookup
   * and then fails with ClassCastException at the constructor call.
   */
  public static PasswordForgottenBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // break missingId jumps straight to the throw, with id still set to the id that was just
    // looked up.
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Example: if this id is absent, the two lookups above have already succeeded, so the
      // message names passwordForgotTitleAndExplanation and not the toolbar or the button.
      id = R.id.passwordForgotTitleAndExplanation;
      TitleAndExplanationView passwordForgotTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (passwordForgotTitleAndExplanation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      return new PasswordForgottenBinding((CoordinatorLayout) rootView, customToolbar, nextButton,
          passwordForgotTitleAndExplanation, scrollView, scrollViewContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
