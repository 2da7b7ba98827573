/*
 * Checks that a screen with a CoordinatorLayout root has a toolbar, a next button, a scroll view,
 * a scroll view container and a title view, and exposes the toolbar, the button and the scroll
 * view. Instances come only from bind through the private constructor, so each exposed field is
 * non-null.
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

public final class SecurityNextButtonBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  public final LoadingButton nextButton;

  public final NestedScrollView scrollView;

  /**
   * The container and the title view are required arguments but are not stored, so bind still
   * fails without them even though callers cannot reach them through this binding.
   */
  private SecurityNextButtonBinding(@NonNull CoordinatorLayout root,
      @NonNull C24ToolbarView customToolbar, @NonNull LoadingButton nextButton,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static SecurityNextButtonBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // Lookups run in the order written and stop at the first gap. If nextButton and
    // scrollViewContainer are both absent, id still equals R.id.nextButton when the block is left,
    // so that name ends up in the message.
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ConstraintLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      // Because the root is cast last, a wrong root type shows up as ClassCastException only when
      // every child was found.
      return new SecurityNextButtonBinding((CoordinatorLayout) rootView, customToolbar, nextButton,
          scrollView, scrollViewContainer, securityTitleAndExplanation);
    }
    // This line is reached only through a break and never after the return, so id is always one of
    // the five IDs that were looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
