/*
 * Binds the security screen layout, already inflated with a ConstraintLayout root, to typed
 * fields. These cover a ViewPager with its indicator, two TermsAndConditionsView consents, two
 * LoadingButton buttons, a push option switch, a FullScreenLoadingView and a wait information
 * card. bind looks up twenty-two children in alphabetical order of id name, stopping at the first
 * absent one and throwing with its resource name. Only fourteen of them become fields. The other
 * eight, among them moonStarsIcon, separator and the two scroll containers, must exist for bind to
 * return but cannot be reached through the binding.
 */
package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public final class SecurityScreenBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final C24ToolbarView customToolbar;

  public final JointAccountBannerView jointAccountBanner;

  public final LoadingButton nextButton;

  /**
   * Exposed as a field, while the outOfBusinessHoursTitle view that bind also requires is not
   * stored.
   */
  public final TextView outOfBusinessHoursExplanation;

  public final ScrollingPagerIndicator pageIndicator;

  /**
   * bind looks up pager and pageIndicator separately and does not attach one to the other, so any
   * linking between them happens outside this class.
   */
  public final ViewPager pager;

  public final FrameLayout postPagerContent;

  public final LoadingButton privacyPolicyButton;

  /**
   * Typed as FullScreenLoadingView, not an Android ProgressBar. The cast in bind relies on the
   * layout declaring that class under R.id.progressBar.
   */
  public final FullScreenLoadingView progressBar;

  public final MaterialSwitch pushOptionToggleSwitch;

  public final TitleAndExplanationView securityTitleAndExplanation;

  public final TermsAndConditionsView shareDataConsent;

  public final TermsAndConditionsView termsAndConditions;

  public final MaterialCardView waitInformationCard;

  /**
   * Receives all twenty-two views in the order bind passes them but assigns only fourteen. Several
   * neighbouring slots share a type: nextButton and privacyPolicyButton are LoadingButton,
   * shareDataConsent and termsAndConditions are TermsAndConditionsView, and
   * outOfBusinessHoursExplanation and outOfBusinessHoursTitle are TextView. Swapping such a pair
   * here or in the call compiles and silently binds the wrong view.
   */
  private SecurityScreenBinding(@NonNull ConstraintLayout root, @NonNull C24ToolbarView customToolbar,
      @NonNull JointAccountBannerView jointAccountBanner, @NonNull AppCompatImageView moonStarsIcon,
      @NonNull LoadingButton nextButton, @NonNull TextView outOfBusinessHoursExplanation,
      @NonNull TextView outOfBusinessHoursTitle, @NonNull ScrollingPagerIndicator pageIndicator,
      @NonNull ViewPager pager, @NonNull FrameLayout postPagerContent, @NonNull LoadingButton privacyPolicyButton,
      @NonNull FullScreenLoadingView progressBar, @NonNull PromoCodeAcceptedBannerView promoCodeBanner,
      @NonNull ConstraintLayout pushOptionContainer, @NonNull TextView pushOptionText,
      @NonNull MaterialSwitch pushOptionToggleSwitch, @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation, @NonNull View separator,
      @NonNull TermsAndConditionsView shareDataConsent, @NonNull TermsAndConditionsView termsAndConditions,
      @NonNull CoordinatorLayout topScrollView, @NonNull MaterialCardView waitInformationCard) {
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
   * rootView must already contain this layout; bind only looks views up under it and casts them. A
   * view of another class with a matching id throws ClassCastException, not the missing-view
   * error.
   */
  public static SecurityScreenBinding bind(View rootView) {
    int id;
    // Each missing view leaves the block with its id for the error below.
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.jointAccountBanner;
      JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.findChildViewById(rootView, R.id.jointAccountBanner);
      if (jointAccountBanner == null) {
        break missingId;
      }

      // moonStarsIcon is required but not kept. Removing it from the layout still makes bind throw
      // naming moonStarsIcon, even though the binding has no field for it.
      id = R.id.moonStarsIcon;
      AppCompatImageView moonStarsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.moonStarsIcon);
      if (moonStarsIcon == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.nextButton);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.outOfBusinessHoursExplanation;
      TextView outOfBusinessHoursExplanation = (TextView) ViewBindings.findChildViewById(rootView, R.id.outOfBusinessHoursExplanation);
      if (outOfBusinessHoursExplanation == null) {
        break missingId;
      }

      id = R.id.outOfBusinessHoursTitle;
      TextView outOfBusinessHoursTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.outOfBusinessHoursTitle);
      if (outOfBusinessHoursTitle == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, R.id.pageIndicator);
      if (pageIndicator == null) {
        break missingId;
      }

      // pager is looked up right after pageIndicator because the order is alphabetical, so if both
      // are absent the message names pageIndicator.
      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.postPagerContent;
      FrameLayout postPagerContent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.postPagerContent);
      if (postPagerContent == null) {
        break missingId;
      }

      id = R.id.privacyPolicyButton;
      LoadingButton privacyPolicyButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.privacyPolicyButton);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, R.id.promoCodeBanner);
      if (promoCodeBanner == null) {
        break missingId;
      }

      // Cast to ConstraintLayout here, whereas the push notification binding casts the same id to
      // FrameLayout. Each binding matches only its own layout's class for this id.
      id = R.id.pushOptionContainer;
      ConstraintLayout pushOptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.pushOptionContainer);
      if (pushOptionContainer == null) {
        break missingId;
      }

      id = R.id.pushOptionText;
      TextView pushOptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.pushOptionText);
      if (pushOptionText == null) {
        break missingId;
      }

      id = R.id.pushOptionToggleSwitch;
      MaterialSwitch pushOptionToggleSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, R.id.pushOptionToggleSwitch);
      if (pushOptionToggleSwitch == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.scrollViewContainer);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, R.id.securityTitleAndExplanation);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      // separator is taken as a plain View with no cast, so a view of any class with this id
      // satisfies bind; only its absence fails.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shareDataConsent;
      TermsAndConditionsView shareDataConsent = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, R.id.shareDataConsent);
      if (shareDataConsent == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TermsAndConditionsView termsAndConditions = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, R.id.termsAndConditions);
      if (termsAndConditions == null) {
        break missingId;
      }

      // topScrollView is a CoordinatorLayout found somewhere under the ConstraintLayout root. bind
      // checks it only for presence and type and does not store it.
      id = R.id.topScrollView;
      CoordinatorLayout topScrollView = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.topScrollView);
      if (topScrollView == null) {
        break missingId;
      }

      id = R.id.waitInformationCard;
      MaterialCardView waitInformationCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.waitInformationCard);
      if (waitInformationCard == null) {
        break missingId;
      }

      // All twenty-two lookups have succeeded at this point. The root cast comes last, so a root
      // of another class throws ClassCastException only after every child is found.
      return new SecurityScreenBinding((ConstraintLayout) rootView, customToolbar, jointAccountBanner, moonStarsIcon, nextButton, outOfBusinessHoursExplanation, outOfBusinessHoursTitle, pageIndicator, pager, postPagerContent, privacyPolicyButton, progressBar, promoCodeBanner, pushOptionContainer, pushOptionText, pushOptionToggleSwitch, scrollViewContainer, securityTitleAndExplanation, separator, shareDataConsent, termsAndConditions, topScrollView, waitInformationCard);
    }
    // For example, with only waitInformationCard missing, every earlier lookup passes, id holds
    // R.id.waitInformationCard, and the message ends with its id/waitInformationCard resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
