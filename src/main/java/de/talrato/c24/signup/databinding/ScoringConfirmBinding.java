/*
 * Wraps an inflated confirmation layout with a CoordinatorLayout root that holds four
 * TermsAndConditionsView entries, a sticky button bar, a toolbar, a banner, a scroll view and a
 * title view. The static bind method checks eleven child ids in order and, on the first one it
 * cannot find, throws a NullPointerException naming it. Otherwise it passes all views to the
 * private constructor, which stores ten of the twelve it receives as public final fields.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.stickybottom.PrimarySecondaryStickyButtonsView;
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ScoringConfirmBinding implements ViewBinding {
  public final PrimarySecondaryStickyButtonsView buttons;

  /**
   * conditions, interest, personalData and scoringConfirm share one class and differ only by id,
   * so swapping two ids in the layout passes every cast and binds the fields to the wrong entries.
   */
  public final TermsAndConditionsView conditions;

  public final C24ToolbarView customToolbar;

  public final TermsAndConditionsView interest;

  public final JointAccountBannerView jointAccountBanner;

  public final TermsAndConditionsView personalData;

  public final CoordinatorLayout root;

  public final TermsAndConditionsView scoringConfirm;

  public final NestedScrollView scrollView;

  public final TitleAndExplanationView securityTitleAndExplanation;

  /**
   * promoCodeBanner and scrollViewContainer reach the constructor but receive no field, so they
   * stay out of reach through this binding while bind still requires them.
   */
  private ScoringConfirmBinding(@NonNull CoordinatorLayout root,
      @NonNull PrimarySecondaryStickyButtonsView buttons, @NonNull TermsAndConditionsView conditions,
      @NonNull C24ToolbarView customToolbar, @NonNull TermsAndConditionsView interest,
      @NonNull JointAccountBannerView jointAccountBanner, @NonNull TermsAndConditionsView personalData,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull TermsAndConditionsView scoringConfirm,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.root = root;
    this.buttons = buttons;
    this.conditions = conditions;
    this.customToolbar = customToolbar;
    this.interest = interest;
    this.jointAccountBanner = jointAccountBanner;
    this.personalData = personalData;
    this.scoringConfirm = scoringConfirm;
    this.scrollView = scrollView;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
  }

  /**
   * Returns the CoordinatorLayout originally given to bind.
   */
  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Each id is recorded before its lookup so a break leaves the failed view's id. Example:
   * buttons, conditions, customToolbar and interest are found but jointAccountBanner is not; id
   * then equals R.id.jointAccountBanner and the remaining six ids are never checked.
   */
  public static ScoringConfirmBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttons;
      // The cast fails with ClassCastException if the view under this id is of another class,
      // before any null check happens.
      PrimarySecondaryStickyButtonsView buttons = (PrimarySecondaryStickyButtonsView) ViewBindings.findChildViewById(rootView, R.id.buttons);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.conditions;
      TermsAndConditionsView conditions = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, R.id.conditions);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.interest;
      TermsAndConditionsView interest = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, R.id.interest);
      if (interest == null) {
        break missingId;
      }

      id = R.id.jointAccountBanner;
      JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.findChildViewById(rootView, R.id.jointAccountBanner);
      if (jointAccountBanner == null) {
        break missingId;
      }

      id = R.id.personalData;
      TermsAndConditionsView personalData = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, R.id.personalData);
      if (personalData == null) {
        break missingId;
      }

      // promoCodeBanner must exist even though the constructor discards it.
      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, R.id.promoCodeBanner);
      if (promoCodeBanner == null) {
        break missingId;
      }

      id = R.id.scoringConfirm;
      TermsAndConditionsView scoringConfirm = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, R.id.scoringConfirm);
      if (scoringConfirm == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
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

      // The root cast runs only once all eleven children are found, so a root that is not a
      // CoordinatorLayout fails here.
      return new ScoringConfirmBinding((CoordinatorLayout) rootView, buttons, conditions,
          customToolbar, interest, jointAccountBanner, personalData, promoCodeBanner,
          scoringConfirm, scrollView, scrollViewContainer, securityTitleAndExplanation);
    }
    // Translates the numeric id held at the break into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing view in check order appears in the message; later gaps appear only
    // after it is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
