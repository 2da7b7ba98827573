/*
 * Binds the email confirmation layout to final fields. The layout holds two e-mail text inputs
 * with their TextInputLayout wrappers, a tooltip with a dismiss view, a loading button and a
 * full-screen loading view. bind searches the inflated root for each id in a fixed order and stops
 * at the first id with no match, throwing a NullPointerException that names it. Otherwise it
 * builds the instance through the private constructor. getRoot returns that same CoordinatorLayout
 * root for display.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.commonui.views.tooltiplayout.TooltipLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances; every field is final and assigned once in the constructor.
 */
public final class EmailConfirmationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final C24ToolbarView customToolbar;

  /**
   * bind requires this view together with ssoTooltip and ssoTooltipTextView, so a layout variant
   * without the tooltip cannot be bound by this class.
   */
  @NonNull
  public final AppCompatImageView dismissTooltipView;

  @NonNull
  public final TextInputLayout emailConfirmContainer;

  /**
   * emailConfirmInput and emailInput share the type MaterialAutoCompleteTextView, so ids swapped
   * between them in the layout still cast cleanly and bind cannot detect the mix-up.
   */
  @NonNull
  public final MaterialAutoCompleteTextView emailConfirmInput;

  @NonNull
  public final TextInputLayout emailContainer;

  /**
   * Typed as plain View, so bind stores whatever the lookup returns without a cast; this is the
   * one lookup here that cannot end in ClassCastException.
   */
  @NonNull
  public final View emailErrorSpacing;

  @NonNull
  public final MaterialAutoCompleteTextView emailInput;

  @NonNull
  public final JointAccountBannerView jointAccountBanner;

  @NonNull
  public final LoadingButton nextButton;

  /**
   * bind casts the found view to FullScreenLoadingView; any other view type under this id fails
   * binding with ClassCastException.
   */
  @NonNull
  public final FullScreenLoadingView progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewContainer;

  @NonNull
  public final TooltipLayout ssoTooltip;

  @NonNull
  public final HtmlTextView ssoTooltipTextView;

  /**
   * Called only from bind, whose return statement passes the views in lookup order; the parameters
   * must stay in that same order.
   */
  private EmailConfirmationBinding(@NonNull CoordinatorLayout rootView, @NonNull Barrier barrier,
      @NonNull C24ToolbarView customToolbar, @NonNull AppCompatImageView dismissTooltipView,
      @NonNull TextInputLayout emailConfirmContainer,
      @NonNull MaterialAutoCompleteTextView emailConfirmInput,
      @NonNull TextInputLayout emailContainer, @NonNull View emailErrorSpacing,
      @NonNull MaterialAutoCompleteTextView emailInput,
      @NonNull JointAccountBannerView jointAccountBanner, @NonNull LoadingButton nextButton,
      @NonNull FullScreenLoadingView progressBar,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation,
      @NonNull TooltipLayout ssoTooltip, @NonNull HtmlTextView ssoTooltipTextView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.dismissTooltipView = dismissTooltipView;
    this.emailConfirmContainer = emailConfirmContainer;
    this.emailConfirmInput = emailConfirmInput;
    this.emailContainer = emailContainer;
    this.emailErrorSpacing = emailErrorSpacing;
    this.emailInput = emailInput;
    this.jointAccountBanner = jointAccountBanner;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.scrollViewContainer = scrollViewContainer;
    this.ssoTooltip = ssoTooltip;
    this.ssoTooltipTextView = ssoTooltipTextView;
  }

  /**
   * Returns the root handed to bind, not a fresh lookup, so every call yields the same
   * CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Every id in the sequence must resolve under rootView before an instance is built. For example,
   * a layout without barrier fails at the very first lookup with id equal to R.id.barrier, and
   * nothing after it is searched.
   */
  @NonNull
  public static EmailConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // break exits to just after this block with id still naming the failed lookup; only the
    // success path returns from inside.
    missingId: {
      // Lookups go in alphabetical order of field name, so if both customToolbar and ssoTooltip
      // are missing, customToolbar is the one reported.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dismissTooltipView;
      AppCompatImageView dismissTooltipView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dismissTooltipView == null) {
        break missingId;
      }

      id = R.id.emailConfirmContainer;
      TextInputLayout emailConfirmContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmContainer == null) {
        break missingId;
      }

      id = R.id.emailConfirmInput;
      MaterialAutoCompleteTextView emailConfirmInput = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmInput == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      TextInputLayout emailContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      // The resource id is email_error_spacing while the field is emailErrorSpacing; renaming
      // either side means keeping this lookup and the field in step.
      id = R.id.email_error_spacing;
      View emailErrorSpacing = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorSpacing == null) {
        break missingId;
      }

      id = R.id.emailInput;
      MaterialAutoCompleteTextView emailInput = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.jointAccountBanner;
      JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.findChildViewById(rootView, id);
      if (jointAccountBanner == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBanner == null) {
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

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      id = R.id.ssoTooltip;
      TooltipLayout ssoTooltip = (TooltipLayout) ViewBindings.findChildViewById(rootView, id);
      if (ssoTooltip == null) {
        break missingId;
      }

      id = R.id.ssoTooltipTextView;
      HtmlTextView ssoTooltipTextView = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (ssoTooltipTextView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all lookups succeed, so a wrong root type
      // shows up as ClassCastException here rather than as a missing view.
      return new EmailConfirmationBinding((CoordinatorLayout) rootView, barrier, customToolbar,
          dismissTooltipView, emailConfirmContainer, emailConfirmInput, emailContainer,
          emailErrorSpacing, emailInput, jointAccountBanner, nextButton, progressBar,
          promoCodeBanner, scrollView, scrollViewContainer, securityTitleAndExplanation, ssoTooltip,
          ssoTooltipTextView);
    }
    // Converts the numeric id to its package:type/entry name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing guarantees bind never returns an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
