package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.P;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Holds the views of this layout that callers use. Every id checked in bind must exist or binding
 * throws, so removing any of those views from the layout breaks bind even if no field refers to
 * it.
 */
public final class SecurityScreenBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final C24ToolbarView customToolbar;

  public final JointAccountBannerView jointAccountBanner;

  public final LoadingButton nextButton;

  public final TextView outOfBusinessHoursExplanation;

  public final ScrollingPagerIndicator pageIndicator;

  public final ViewPager pager;

  public final FrameLayout postPagerContent;

  public final LoadingButton privacyPolicyButton;

  public final FullScreenLoadingView progressBar;

  public final MaterialSwitch pushOptionToggleSwitch;

  public final TitleAndExplanationView securityTitleAndExplanation;

  public final TermsAndConditionsView shareDataConsent;

  public final TermsAndConditionsView termsAndConditions;

  public final MaterialCardView waitInformationCard;

  /**
   * Receives every checked view but stores only some as fields. moonStarsIcon,
   * outOfBusinessHoursTitle, promoCodeBanner, pushOptionContainer, pushOptionText,
   * scrollViewContainer, separator and topScrollView must be present, yet they cannot be reached
   * afterwards.
   */
  private SecurityScreenBinding(@P ConstraintLayout root, @P C24ToolbarView customToolbar,
      @P JointAccountBannerView jointAccountBanner, @P AppCompatImageView moonStarsIcon,
      @P LoadingButton nextButton, @P TextView outOfBusinessHoursExplanation,
      @P TextView outOfBusinessHoursTitle, @P ScrollingPagerIndicator pageIndicator,
      @P ViewPager pager, @P FrameLayout postPagerContent, @P LoadingButton privacyPolicyButton,
      @P FullScreenLoadingView progressBar, @P PromoCodeAcceptedBannerView promoCodeBanner,
      @P ConstraintLayout pushOptionContainer, @P TextView pushOptionText,
      @P MaterialSwitch pushOptionToggleSwitch, @P ConstraintLayout scrollViewContainer,
      @P TitleAndExplanationView securityTitleAndExplanation, @P View separator,
      @P TermsAndConditionsView shareDataConsent, @P TermsAndConditionsView termsAndConditions,
      @P CoordinatorLayout topScrollView, @P MaterialCardView waitInformationCard) {
    // root is the same object bind received (only cast), so getRoot returns the view that was
    // passed in.
    this.root = root;
    this.customToolbar = customToolbar;
    this.jointAccountBanner = jointAccountBanner;
    this.nextButton = nextButton;
    this.outOfBusinessHoursExplanation = outOfBusinessHoursExplanation;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.postPagerContent = postPagerContent;
    this.privacyPolicyButton = privacyPolicyButton;
    this.progressBar = progressBar;
    this.pushOptionToggleSwitch = pushOptionToggleSwitch;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
    this.shareDataConsent = shareDataConsent;
    this.termsAndConditions = termsAndConditions;
    this.waitInformationCard = waitInformationCard;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains all ids below. It either returns a
   * complete binding or throws, and never returns null. Checks run in the order written, so when
   * several views are absent only the first one in this order is reported.
   */
  public static SecurityScreenBinding bind(View rootView) {
    int id;
    // Each missing view leaves the block with its id for the error below.
    missingId: {
      // id is set before each lookup so that a break at any step leaves it holding exactly the id
      // that came back null.
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.a(R.id.customToolbar, rootView);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.jointAccountBanner;
      JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.a(R.id.jointAccountBanner, rootView);
      if (jointAccountBanner == null) {
        break missingId;
      }

      id = R.id.moonStarsIcon;
      AppCompatImageView moonStarsIcon = (AppCompatImageView) ViewBindings.a(R.id.moonStarsIcon, rootView);
      if (moonStarsIcon == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.a(R.id.nextButton, rootView);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.outOfBusinessHoursExplanation;
      TextView outOfBusinessHoursExplanation = (TextView) ViewBindings.a(R.id.outOfBusinessHoursExplanation, rootView);
      if (outOfBusinessHoursExplanation == null) {
        break missingId;
      }

      id = R.id.outOfBusinessHoursTitle;
      TextView outOfBusinessHoursTitle = (TextView) ViewBindings.a(R.id.outOfBusinessHoursTitle, rootView);
      if (outOfBusinessHoursTitle == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = (ScrollingPagerIndicator) ViewBindings.a(R.id.pageIndicator, rootView);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.a(R.id.pager, rootView);
      if (pager == null) {
        break missingId;
      }

      id = R.id.postPagerContent;
      FrameLayout postPagerContent = (FrameLayout) ViewBindings.a(R.id.postPagerContent, rootView);
      if (postPagerContent == null) {
        break missingId;
      }

      id = R.id.privacyPolicyButton;
      LoadingButton privacyPolicyButton = (LoadingButton) ViewBindings.a(R.id.privacyPolicyButton, rootView);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.a(R.id.progressBar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.a(R.id.promoCodeBanner, rootView);
      if (promoCodeBanner == null) {
        break missingId;
      }

      id = R.id.pushOptionContainer;
      ConstraintLayout pushOptionContainer = (ConstraintLayout) ViewBindings.a(R.id.pushOptionContainer, rootView);
      if (pushOptionContainer == null) {
        break missingId;
      }

      id = R.id.pushOptionText;
      TextView pushOptionText = (TextView) ViewBindings.a(R.id.pushOptionText, rootView);
      if (pushOptionText == null) {
        break missingId;
      }

      id = R.id.pushOptionToggleSwitch;
      MaterialSwitch pushOptionToggleSwitch = (MaterialSwitch) ViewBindings.a(R.id.pushOptionToggleSwitch, rootView);
      if (pushOptionToggleSwitch == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.a(R.id.scrollViewContainer, rootView);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.a(R.id.securityTitleAndExplanation, rootView);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View, so any view type under this id passes. The other
      // lookups are cast to a concrete class, and a view of a different type there throws
      // ClassCastException instead of breaking out.
      View separator = ViewBindings.a(R.id.separator, rootView);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shareDataConsent;
      TermsAndConditionsView shareDataConsent = (TermsAndConditionsView) ViewBindings.a(R.id.shareDataConsent, rootView);
      if (shareDataConsent == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TermsAndConditionsView termsAndConditions = (TermsAndConditionsView) ViewBindings.a(R.id.termsAndConditions, rootView);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.topScrollView;
      CoordinatorLayout topScrollView = (CoordinatorLayout) ViewBindings.a(R.id.topScrollView, rootView);
      if (topScrollView == null) {
        break missingId;
      }

      id = R.id.waitInformationCard;
      MaterialCardView waitInformationCard = (MaterialCardView) ViewBindings.a(R.id.waitInformationCard, rootView);
      if (waitInformationCard == null) {
        break missingId;
      }

      // The root cast is done only after every child was found. A root that is not a
      // ConstraintLayout throws ClassCastException here even though all ids are present.
      return new SecurityScreenBinding((ConstraintLayout) rootView, customToolbar, jointAccountBanner, moonStarsIcon, nextButton, outOfBusinessHoursExplanation, outOfBusinessHoursTitle, pageIndicator, pager, postPagerContent, privacyPolicyButton, progressBar, promoCodeBanner, pushOptionContainer, pushOptionText, pushOptionToggleSwitch, scrollViewContainer, securityTitleAndExplanation, separator, shareDataConsent, termsAndConditions, topScrollView, waitInformationCard);
    }
    // Reached only through a break, so id always holds the failing view's id. getResourceName
    // turns it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException carrying the name, never as a
    // null field in the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
