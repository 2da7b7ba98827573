/*
 * Binds a CoordinatorLayout-rooted layout and exposes six children as fields, including
 * securityPassword, nextButton and passwordForgotten. bind resolves seven ids in order and throws
 * a NullPointerException naming the first one absent. Once all are found, the private constructor
 * stores them and getRoot returns the root.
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
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.newPasswordInput.DefaultPasswordInputFieldView;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Root view type: androidx.coordinatorlayout.widget.CoordinatorLayout
 */
public final class SecurityPasswordBinding implements ViewBinding {
  public final CoordinatorLayout root;
  public final C24ToolbarView customToolbar;
  public final LoadingButton nextButton;
  public final C24Button passwordForgotten;
  public final NestedScrollView scrollView;
  /**
   * Typed as DefaultPasswordInputFieldView, whereas NewSecurityPasswordBinding uses
   * NewPasswordInputFieldView for its password field. The cast in bind requires the layout to
   * declare this type or a subclass of it.
   */
  public final DefaultPasswordInputFieldView securityPassword;
  public final TitleAndExplanationView securityTitleAndExplanation;

  /**
   * Arguments arrive in the same order bind looked them up, and all are non-null.
   */
  private SecurityPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull C24ToolbarView customToolbar, @NonNull LoadingButton nextButton,
      @NonNull C24Button passwordForgotten, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer,
      @NonNull DefaultPasswordInputFieldView securityPassword,
      @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.root = rootView;
    this.customToolbar = customToolbar;
    this.nextButton = nextButton;
    this.passwordForgotten = passwordForgotten;
    this.scrollView = scrollView;
    this.securityPassword = securityPassword;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Returns a binding whose six child fields are all non-null, or throws. A root that is not a
   * CoordinatorLayout passes every lookup and then fails with ClassCastException at the final
   * cast.
   */
  public static SecurityPasswordBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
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

      // passwordForgotten is cast to C24Button, while nextButton above is a LoadingButton. Each
      // cast fails with ClassCastException if the layout declares another type for that id.
      id = R.id.passwordForgotten;
      C24Button passwordForgotten = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (passwordForgotten == null) {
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

      id = R.id.securityPassword;
      DefaultPasswordInputFieldView securityPassword = (DefaultPasswordInputFieldView) ViewBindings.findChildViewById(rootView, id);
      if (securityPassword == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      return new SecurityPasswordBinding((CoordinatorLayout) rootView, customToolbar, nextButton,
          passwordForgotten, scrollView, scrollViewContainer, securityPassword, securityTitleAndExplanation);
    }
    // Example: if securityPassword is missing from the layout, the five lookups before it succeed
    // and id holds R.id.securityPassword at the break, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
