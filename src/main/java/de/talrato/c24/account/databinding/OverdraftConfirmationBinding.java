/*
 * Wraps an already inflated overdraft confirmation screen: bind receives the root view, looks up
 * eight required children one after another, and returns a holder exposing the card, toolbar, done
 * button, error view and full-screen loader. bind inflates nothing, so the caller must pass the
 * view of the matching layout. The first missing child ends the lookups and raises a
 * NullPointerException carrying that child's resource name.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.OldErrorView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class OverdraftConfirmationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView confirmationGroup;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final LoadingButton doneButton;

  @NonNull
  public final OldErrorView overdraftTerminationErrorView;

  @NonNull
  public final FullScreenLoadingView progressBar;

  /**
   * bind requires the animation icon, termination text and app bar, but they are not kept as
   * fields.
   */
  private OverdraftConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView confirmationGroup, @NonNull C24ToolbarView customToolbar,
      @NonNull LoadingButton doneButton, @NonNull LottieAnimationView overdraftConfirmationIcon,
      @NonNull OldErrorView overdraftTerminationErrorView,
      @NonNull TextView overdraftTerminationText, @NonNull FullScreenLoadingView progressBar,
      @NonNull AppBarLayout securityAppBar) {
    this.rootView = rootView;
    this.confirmationGroup = confirmationGroup;
    this.customToolbar = customToolbar;
    this.doneButton = doneButton;
    this.overdraftTerminationErrorView = overdraftTerminationErrorView;
    this.progressBar = progressBar;
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView and returns null when no
   * child has the id, which each check below tests.
   */
  public static OverdraftConfirmationBinding bind(View rootView) {
    int id;
    // Setting id before every lookup lets the code after the block report exactly which id was
    // absent. If several are missing, the earliest in this sequence is reported.
    missingId: {
      id = R.id.confirmationGroup;
      MaterialCardView confirmationGroup = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationGroup == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.doneButton;
      LoadingButton doneButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.overdraftConfirmationIcon;
      LottieAnimationView overdraftConfirmationIcon =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (overdraftConfirmationIcon == null) {
        break missingId;
      }

      id = R.id.overdraftTerminationErrorView;
      OldErrorView overdraftTerminationErrorView = (OldErrorView) ViewBindings.findChildViewById(rootView, id);
      if (overdraftTerminationErrorView == null) {
        break missingId;
      }

      id = R.id.overdraftTerminationText;
      TextView overdraftTerminationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overdraftTerminationText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      // The root is cast only once every child is found. A missing child is therefore reported
      // before a root that is not a CoordinatorLayout would raise ClassCastException.
      return new OverdraftConfirmationBinding((CoordinatorLayout) rootView, confirmationGroup,
          customToolbar, doneButton, overdraftConfirmationIcon, overdraftTerminationErrorView,
          overdraftTerminationText, progressBar, securityAppBar);
    }
    // Reached only by a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }
}
