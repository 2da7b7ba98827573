/*
 * Maps a data-confirmation layout to typed fields: six DataConfirmationView rows, sticky bottom
 * buttons, a card, banners, an error tile, a loading view, a scroll view and a tooltip with its
 * text view. bind looks up each required id below the given root, in alphabetical order of id
 * name. It stops at the first id that is absent and throws with that id's resource name. Only when
 * all eighteen child lookups succeed does it cast the root to CoordinatorLayout and build the
 * binding through the private constructor. Callers then use the public fields directly, and
 * getRoot hands back the root for the ViewBinding interface.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.dataconfirmation.DataConfirmationView;
import de.talrato.c24.commonui.views.error.ErrorTileBigView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.commonui.views.tooltiplayout.TooltipLayout;

public final class DataConfirmationBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view passed to bind once every child lookup has
   * succeeded.
   */
  public final CoordinatorLayout root;

  /**
   * One of six DataConfirmationView rows (address, birthdayInfo, email, employmentInfo, name,
   * taxInfo), each found under its own id. Renaming one of those ids in the layout means changing
   * its lookup in bind.
   */
  public final DataConfirmationView address;

  public final DataConfirmationView birthdayInfo;

  public final PrimarySecondaryStickyButtonsView buttons;

  public final MaterialCardView cardContainer;

  public final C24ToolbarView customToolbar;

  public final DataConfirmationView email;

  public final DataConfirmationView employmentInfo;

  public final JointAccountBannerView jointAccountBanner;

  public final DataConfirmationView name;

  public final ErrorTileBigView networkError;

  public final FullScreenLoadingView progressBar;

  public final PromoCodeAcceptedBannerView promoCodeBanner;

  public final NestedScrollView scrollView;

  public final TitleAndExplanationView securityTitleAndExplanation;

  /**
   * The tooltip and its text view are looked up separately from rootView rather than from each
   * other, so both ids must be reachable from the root.
   */
  public final TooltipLayout ssoEmailTooltip;

  public final HtmlTextView ssoTooltipTextView;

  public final DataConfirmationView taxInfo;

  /**
   * Receives the views in the same order as bind's lookups, with the root first; bind has already
   * checked that each one was found.
   */
  private DataConfirmationBinding(@NonNull CoordinatorLayout root, @NonNull DataConfirmationView address,
      @NonNull DataConfirmationView birthdayInfo, @NonNull PrimarySecondaryStickyButtonsView buttons,
      @NonNull MaterialCardView cardContainer, @NonNull C24ToolbarView customToolbar,
      @NonNull DataConfirmationView email, @NonNull DataConfirmationView employmentInfo,
      @NonNull JointAccountBannerView jointAccountBanner, @NonNull DataConfirmationView name,
      @NonNull ErrorTileBigView networkError, @NonNull FullScreenLoadingView progressBar,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation,
      @NonNull TooltipLayout ssoEmailTooltip, @NonNull HtmlTextView ssoTooltipTextView,
      @NonNull DataConfirmationView taxInfo) {
    this.root = root;
    this.address = address;
    this.birthdayInfo = birthdayInfo;
    this.buttons = buttons;
    this.cardContainer = cardContainer;
    this.customToolbar = customToolbar;
    this.email = email;
    this.employmentInfo = employmentInfo;
    this.jointAccountBanner = jointAccountBanner;
    this.name = name;
    this.networkError = networkError;
    this.progressBar = progressBar;
    this.promoCodeBanner = promoCodeBanner;
    this.scrollView = scrollView;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
    this.ssoEmailTooltip = ssoEmailTooltip;
    this.ssoTooltipTextView = ssoTooltipTextView;
    this.taxInfo = taxInfo;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Never returns null. A missing id throws a NullPointerException naming it, and a view of the
   * wrong class throws a ClassCastException at its cast.
   */
  public static DataConfirmationBinding bind(View rootView) {
    // Reassigned before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    // Any break leaves this block, skips the return and falls through to the error code. Later ids
    // are not checked once one is missing.
    missingId: {
      id = R.id.address;
      // findChildViewById searches below rootView and yields null when the id is absent; the cast
      // relies on the layout declaring a DataConfirmationView there.
      DataConfirmationView address = (DataConfirmationView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.birthdayInfo;
      DataConfirmationView birthdayInfo = (DataConfirmationView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayInfo == null) {
        break missingId;
      }

      id = R.id.buttons;
      PrimarySecondaryStickyButtonsView buttons = (PrimarySecondaryStickyButtonsView) ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      MaterialCardView cardContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.email;
      DataConfirmationView email = (DataConfirmationView) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.employmentInfo;
      DataConfirmationView employmentInfo = (DataConfirmationView) ViewBindings.findChildViewById(rootView, id);
      if (employmentInfo == null) {
        break missingId;
      }

      id = R.id.jointAccountBanner;
      JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.findChildViewById(rootView, id);
      if (jointAccountBanner == null) {
        break missingId;
      }

      id = R.id.name;
      DataConfirmationView name = (DataConfirmationView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.networkError;
      ErrorTileBigView networkError = (ErrorTileBigView) ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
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
      // Typed ConstraintLayout here. If the layout declares this id on another view class, the
      // cast throws a ClassCastException rather than the NullPointerException below.
      ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      id = R.id.ssoEmailTooltip;
      TooltipLayout ssoEmailTooltip = (TooltipLayout) ViewBindings.findChildViewById(rootView, id);
      if (ssoEmailTooltip == null) {
        break missingId;
      }

      id = R.id.ssoTooltipTextView;
      HtmlTextView ssoTooltipTextView = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (ssoTooltipTextView == null) {
        break missingId;
      }

      id = R.id.taxInfo;
      DataConfirmationView taxInfo = (DataConfirmationView) ViewBindings.findChildViewById(rootView, id);
      if (taxInfo == null) {
        break missingId;
      }

      // The root cast happens only here, after all eighteen lookups. A missing child id is
      // therefore reported before a wrong root type; for example, a LinearLayout root lacking
      // taxInfo reports taxInfo.
      return new DataConfirmationBinding((CoordinatorLayout) rootView, address, birthdayInfo,
          buttons, cardContainer, customToolbar, email, employmentInfo, jointAccountBanner, name,
          networkError, progressBar, promoCodeBanner, scrollView, scrollViewContainer,
          securityTitleAndExplanation, ssoEmailTooltip, ssoTooltipTextView, taxInfo);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry name,
    // so a missing networkError gives a message ending in id/networkError.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the id name, so a layout that lacks a required view fails at
    // bind time instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
