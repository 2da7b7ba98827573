/*
 * Binds an inflated purchase-approval layout to typed fields. It exposes the amount, merchant and
 * purchase-date texts, a personalized card view, accept and abort buttons, an error tile with a
 * retry button, a loading view, a progress bar and two ConstraintLayout Groups. The static bind
 * method is the entry point: it resolves each required child by id, stopping at the first missing
 * one with an exception naming it. Only when every lookup succeeds are the views passed to the
 * private constructor, whose final fields then never change. Callers reach the root through
 * getRoot.
 */
package de.talrato.c24.sca.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.error.ErrorTileBigView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ScaPurchaseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ErrorTileBigView errorContainer;

  public final C24Button scaAbortButton;

  public final LoadingButton scaAcceptButton;

  public final TextView scaAmount;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to all the views it references, so
   * the content block can be toggled as one.
   */
  public final Group scaContentGroup;

  public final PersonalizedCardView scaCreditCardImage;

  public final C24ToolbarView scaCustomToolbar;

  /**
   * Works like scaContentGroup but covers the error views, so the two states can be swapped by
   * changing the visibility of these two Groups.
   */
  public final Group scaErrorGroup;

  public final C24Button scaErrorRetryButton;

  public final TextView scaInfoText;

  public final FullScreenLoadingView scaLoadingView;

  public final TextView scaMerchant;

  public final ProgressBar scaProgressBar;

  public final TextView scaPurchaseDate;

  public final TextView title;

  /**
   * Private, so bind is the only caller, and it has already checked every argument for null.
   */
  private ScaPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorTileBigView errorContainer,
      @NonNull C24Button scaAbortButton, @NonNull LoadingButton scaAcceptButton, @NonNull TextView scaAmount,
      @NonNull Group scaContentGroup, @NonNull PersonalizedCardView scaCreditCardImage,
      @NonNull C24ToolbarView scaCustomToolbar, @NonNull Group scaErrorGroup, @NonNull C24Button scaErrorRetryButton,
      @NonNull TextView scaInfoText, @NonNull FullScreenLoadingView scaLoadingView, @NonNull TextView scaMerchant,
      @NonNull ProgressBar scaProgressBar, @NonNull TextView scaPurchaseDate, @NonNull NestedScrollView scaScrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.scaAbortButton = scaAbortButton;
    this.scaAcceptButton = scaAcceptButton;
    this.scaAmount = scaAmount;
    this.scaContentGroup = scaContentGroup;
    this.scaCreditCardImage = scaCreditCardImage;
    this.scaCustomToolbar = scaCustomToolbar;
    this.scaErrorGroup = scaErrorGroup;
    this.scaErrorRetryButton = scaErrorRetryButton;
    this.scaInfoText = scaInfoText;
    this.scaLoadingView = scaLoadingView;
    this.scaMerchant = scaMerchant;
    this.scaProgressBar = scaProgressBar;
    this.scaPurchaseDate = scaPurchaseDate;
    this.title = title;
  }

  /**
   * Returns the stored root cast to ConstraintLayout, sparing callers a cast from View.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups below run in alphabetical order of id name, from errorContainer to title. That order
   * decides which view an error names when several are missing.
   */
  public static ScaPurchaseBinding bind(View rootView) {
    int id;
    // Any null result breaks out of this block, skipping the return and falling through to the
    // exception.
    missingId: {
      id = R.id.errorContainer;
      // findChildViewById searches only the children of rootView and gives null when the id is not
      // found. A view of the wrong class makes the cast throw ClassCastException instead.
      ErrorTileBigView errorContainer = (ErrorTileBigView) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.scaAbortButton;
      C24Button scaAbortButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (scaAbortButton == null) {
        break missingId;
      }

      id = R.id.scaAcceptButton;
      LoadingButton scaAcceptButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (scaAcceptButton == null) {
        break missingId;
      }

      id = R.id.scaAmount;
      TextView scaAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scaAmount == null) {
        break missingId;
      }

      id = R.id.scaContentGroup;
      Group scaContentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (scaContentGroup == null) {
        break missingId;
      }

      id = R.id.scaCreditCardImage;
      // PersonalizedCardView is checked the same way as the platform views; a missing card view
      // stops binding just like a missing text view.
      PersonalizedCardView scaCreditCardImage = (PersonalizedCardView) ViewBindings.findChildViewById(rootView, id);
      if (scaCreditCardImage == null) {
        break missingId;
      }

      id = R.id.scaCustomToolbar;
      C24ToolbarView scaCustomToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (scaCustomToolbar == null) {
        break missingId;
      }

      id = R.id.scaErrorGroup;
      Group scaErrorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (scaErrorGroup == null) {
        break missingId;
      }

      id = R.id.scaErrorRetryButton;
      C24Button scaErrorRetryButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (scaErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.scaInfoText;
      TextView scaInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scaInfoText == null) {
        break missingId;
      }

      id = R.id.scaLoadingView;
      FullScreenLoadingView scaLoadingView = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (scaLoadingView == null) {
        break missingId;
      }

      id = R.id.scaMerchant;
      TextView scaMerchant = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scaMerchant == null) {
        break missingId;
      }

      id = R.id.scaProgressBar;
      ProgressBar scaProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (scaProgressBar == null) {
        break missingId;
      }

      id = R.id.scaPurchaseDate;
      TextView scaPurchaseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scaPurchaseDate == null) {
        break missingId;
      }

      id = R.id.scaScrollView;
      NestedScrollView scaScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scaScrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root that is not a ConstraintLayout still fails
      // here with ClassCastException.
      return new ScaPurchaseBinding((ConstraintLayout) rootView, errorContainer, scaAbortButton,
          scaAcceptButton, scaAmount, scaContentGroup, scaCreditCardImage, scaCustomToolbar,
          scaErrorGroup, scaErrorRetryButton, scaInfoText, scaLoadingView, scaMerchant,
          scaProgressBar, scaPurchaseDate, scaScrollView, title);
    }
    // After a break, id holds the id that failed first. For example, with both scaMerchant and
    // scaAmount missing, the loop stops at scaAmount, so that name is reported. getResourceName
    // gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the call with an exception instead of returning null, so callers of bind never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
