/*
 * Gives typed access to the views of the account creation loading layout. The static bind call
 * looks up each required child of an inflated root by resource id and, once all are found, builds
 * an instance whose final fields hold them. The lookups run in a fixed order and stop at the first
 * id that finds nothing. That id is then reported by its resource name in a NullPointerException.
 * getRoot hands back the same root the views were found under, so callers display it after binding
 * succeeds.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; every field is set once there
 * and never reassigned.
 */
public final class AccountCreationLoadingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns this same reference.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView accountCreationLoadingExplanation;

  @NonNull
  public final TextView accountCreationLoadingTitle;

  /**
   * bind casts the looked-up view to C24Button, so a layout that puts another view type under this
   * id fails with ClassCastException rather than with the missing-view NullPointerException.
   */
  @NonNull
  public final C24Button cancelProcessButton;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final ConstraintLayout dataErrorContainer;

  @NonNull
  public final C24Button dataRetryButton;

  /**
   * loadingContainer and lostConnectionContainer are both LinearLayout, so swapping their ids in
   * the layout still casts cleanly and bind cannot detect it.
   */
  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final LinearLayout lostConnectionContainer;

  @NonNull
  public final C24Button retryButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Called only from bind, which passes the views in the order it looked them up; the parameter
   * order here must match that call position by position.
   */
  private AccountCreationLoadingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountCreationLoadingExplanation,
      @NonNull TextView accountCreationLoadingTitle, @NonNull C24Button cancelProcessButton,
      @NonNull C24ToolbarView customToolbar, @NonNull ConstraintLayout dataErrorContainer,
      @NonNull TextView dataErrorMessage, @NonNull TextView dataErrorTitle,
      @NonNull C24Button dataRetryButton, @NonNull LottieAnimationView loadingAnimationView,
      @NonNull LinearLayout loadingContainer, @NonNull LinearLayout lostConnectionContainer,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull C24Button retryButton,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer) {
    this.rootView = rootView;
    this.accountCreationLoadingExplanation = accountCreationLoadingExplanation;
    this.accountCreationLoadingTitle = accountCreationLoadingTitle;
    this.cancelProcessButton = cancelProcessButton;
    this.customToolbar = customToolbar;
    this.dataErrorContainer = dataErrorContainer;
    this.dataRetryButton = dataRetryButton;
    this.loadingContainer = loadingContainer;
    this.lostConnectionContainer = lostConnectionContainer;
    this.retryButton = retryButton;
    this.scrollView = scrollView;
  }

  /**
   * Returns the root given to bind rather than searching again, so repeated calls yield the same
   * CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast on a wrong layout: each id is searched under rootView with
   * ViewBindings.findChildViewById, and a null result jumps past the constructor call to the error
   * path. For example, if cancelProcessButton is absent, the block is left with id equal to
   * R.id.cancelProcessButton, the message names that id, and later lookups such as customToolbar
   * are never attempted.
   */
  @NonNull
  public static AccountCreationLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump: break lands just after its closing brace, where
    // id still holds the failing lookup, while the success path returns from inside and never
    // reaches the throw.
    missingId: {
      // Lookups run in alphabetical order of view name, so when several views are missing only the
      // earliest one in this sequence is reported.
      id = R.id.accountCreationLoadingExplanation;
      TextView accountCreationLoadingExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountCreationLoadingExplanation == null) {
        break missingId;
      }

      id = R.id.accountCreationLoadingTitle;
      TextView accountCreationLoadingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountCreationLoadingTitle == null) {
        break missingId;
      }

      id = R.id.cancelProcessButton;
      C24Button cancelProcessButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelProcessButton == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dataErrorContainer;
      ConstraintLayout dataErrorContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dataErrorContainer == null) {
        break missingId;
      }

      id = R.id.dataErrorMessage;
      TextView dataErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataErrorMessage == null) {
        break missingId;
      }

      id = R.id.dataErrorTitle;
      TextView dataErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataErrorTitle == null) {
        break missingId;
      }

      id = R.id.dataRetryButton;
      C24Button dataRetryButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (dataRetryButton == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      LinearLayout loadingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.lostConnectionContainer;
      LinearLayout lostConnectionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lostConnectionContainer == null) {
        break missingId;
      }

      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBanner == null) {
        break missingId;
      }

      id = R.id.retryButton;
      C24Button retryButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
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

      // The root is cast to CoordinatorLayout only after every child is found; a root of another
      // type passes all lookups and then fails here with ClassCastException instead of the
      // missing-view message.
      return new AccountCreationLoadingBinding((CoordinatorLayout) rootView,
          accountCreationLoadingExplanation, accountCreationLoadingTitle, cancelProcessButton,
          customToolbar, dataErrorContainer, dataErrorMessage, dataErrorTitle, dataRetryButton,
          loadingAnimationView, loadingContainer, lostConnectionContainer, promoCodeBanner,
          retryButton, scrollView, scrollViewContainer);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable,
    // e.g. naming retryButton when that lookup was the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
