/*
 * Binds the invite-friends screen's already-inflated layout to typed fields. bind looks up each
 * required view under a given root by its resource ID and, once all are found, hands them to the
 * private constructor, which stores them in final public fields. The getters return a subset of
 * those fields under shorter names, and getRoot returns the root as a CoordinatorLayout. A lookup
 * that finds nothing ends bind at once with an exception naming that view's resource, so a layout
 * missing any listed ID never yields a binding. An instance holds only view references and keeps
 * no other state.
 */
package de.talrato.c24.friendreferral.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.ErrorTileBigView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.stepview.StepView;
import de.talrato.c24.commonui.views.termsandconditions.TermsAndConditionsView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class FriendReferralInviteFriendsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CoordinatorLayout. getRoot returns it, so the layout's root
   * must be of that type.
   */
  public final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final FullScreenLoadingView blockingLoadingView;

  public final ConstraintLayout container;

  public final C24ToolbarView customToolbar;

  public final TermsAndConditionsView friendReferralInviteFriendsAcceptConditions;

  public final StepView friendReferralInviteFriendsBulletOne;

  public final ShimmerFrameLayout friendReferralInviteFriendsBulletOneLoadingContainer;

  public final StepView friendReferralInviteFriendsBulletThree;

  public final ShimmerFrameLayout friendReferralInviteFriendsBulletThreeLoadingContainer;

  public final StepView friendReferralInviteFriendsBulletTwo;

  public final ShimmerFrameLayout friendReferralInviteFriendsBulletTwoLoadingContainer;

  public final LoadingButton friendReferralInviteFriendsButton;

  public final ErrorTileBigView friendReferralInviteFriendsError;

  public final Group friendReferralInviteFriendsInnerContentGroup;

  public final TextView friendReferralInviteFriendsShowConditions;

  public final ConstraintLayout friendReferralInviteFriendsStatsContainer;

  public final ShimmerFrameLayout friendReferralInviteFriendsStatsLoadingContainer;

  public final TextView friendReferralInviteFriendsStatsTotalBenefit;

  public final TextView friendReferralInviteFriendsStatsTotalBenefitLabel;

  public final TextView friendReferralInviteFriendsTitle;

  public final ShimmerFrameLayout friendReferralInviteFriendsTitleLoadingContainer;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so the NonNull
   * annotations hold and each field is set exactly once. Parameters come in alphabetical order, so
   * the bullets arrive as One, Three, Two. Several parameters share a type: five
   * ShimmerFrameLayouts, four TextViews and three StepViews. Swapping two arguments of the same
   * type still compiles but wires the wrong view to a field, so the call in bind must match this
   * order exactly.
   */
  private FriendReferralInviteFriendsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FullScreenLoadingView blockingLoadingView, @NonNull ConstraintLayout container,
      @NonNull C24ToolbarView customToolbar,
      @NonNull TermsAndConditionsView friendReferralInviteFriendsAcceptConditions,
      @NonNull StepView friendReferralInviteFriendsBulletOne,
      @NonNull ShimmerFrameLayout friendReferralInviteFriendsBulletOneLoadingContainer,
      @NonNull StepView friendReferralInviteFriendsBulletThree,
      @NonNull ShimmerFrameLayout friendReferralInviteFriendsBulletThreeLoadingContainer,
      @NonNull StepView friendReferralInviteFriendsBulletTwo,
      @NonNull ShimmerFrameLayout friendReferralInviteFriendsBulletTwoLoadingContainer,
      @NonNull LoadingButton friendReferralInviteFriendsButton,
      @NonNull ErrorTileBigView friendReferralInviteFriendsError,
      @NonNull Group friendReferralInviteFriendsInnerContentGroup,
      @NonNull TextView friendReferralInviteFriendsShowConditions,
      @NonNull MaterialCardView friendReferralInviteFriendsStatsCardView,
      @NonNull ConstraintLayout friendReferralInviteFriendsStatsContainer,
      @NonNull ShimmerFrameLayout friendReferralInviteFriendsStatsLoadingContainer,
      @NonNull TextView friendReferralInviteFriendsStatsTotalBenefit,
      @NonNull TextView friendReferralInviteFriendsStatsTotalBenefitLabel,
      @NonNull TextView friendReferralInviteFriendsTitle,
      @NonNull ShimmerFrameLayout friendReferralInviteFriendsTitleLoadingContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.blockingLoadingView = blockingLoadingView;
    this.container = container;
    this.customToolbar = customToolbar;
    this.friendReferralInviteFriendsAcceptConditions = friendReferralInviteFriendsAcceptConditions;
    this.friendReferralInviteFriendsBulletOne = friendReferralInviteFriendsBulletOne;
    this.friendReferralInviteFriendsBulletOneLoadingContainer = friendReferralInviteFriendsBulletOneLoadingContainer;
    this.friendReferralInviteFriendsBulletThree = friendReferralInviteFriendsBulletThree;
    this.friendReferralInviteFriendsBulletThreeLoadingContainer = friendReferralInviteFriendsBulletThreeLoadingContainer;
    this.friendReferralInviteFriendsBulletTwo = friendReferralInviteFriendsBulletTwo;
    this.friendReferralInviteFriendsBulletTwoLoadingContainer = friendReferralInviteFriendsBulletTwoLoadingContainer;
    this.friendReferralInviteFriendsButton = friendReferralInviteFriendsButton;
    this.friendReferralInviteFriendsError = friendReferralInviteFriendsError;
    this.friendReferralInviteFriendsInnerContentGroup = friendReferralInviteFriendsInnerContentGroup;
    this.friendReferralInviteFriendsShowConditions = friendReferralInviteFriendsShowConditions;
    this.friendReferralInviteFriendsStatsContainer = friendReferralInviteFriendsStatsContainer;
    this.friendReferralInviteFriendsStatsLoadingContainer = friendReferralInviteFriendsStatsLoadingContainer;
    this.friendReferralInviteFriendsStatsTotalBenefit = friendReferralInviteFriendsStatsTotalBenefit;
    this.friendReferralInviteFriendsStatsTotalBenefitLabel = friendReferralInviteFriendsStatsTotalBenefitLabel;
    this.friendReferralInviteFriendsTitle = friendReferralInviteFriendsTitle;
    this.friendReferralInviteFriendsTitleLoadingContainer = friendReferralInviteFriendsTitleLoadingContainer;
  }

  /** The screen's views under the short names its collectors and fragment use. */
  public TermsAndConditionsView getAcceptConditionsView() { return friendReferralInviteFriendsAcceptConditions; }

  public LoadingButton getInviteButton() { return friendReferralInviteFriendsButton; }

  public TextView getTitleText() { return friendReferralInviteFriendsTitle; }

  public StepView getBulletOneView() { return friendReferralInviteFriendsBulletOne; }

  public StepView getBulletTwoView() { return friendReferralInviteFriendsBulletTwo; }

  public StepView getBulletThreeView() { return friendReferralInviteFriendsBulletThree; }

  public ShimmerFrameLayout getBulletOneLoadingContainer() { return friendReferralInviteFriendsBulletOneLoadingContainer; }

  public ShimmerFrameLayout getBulletTwoLoadingContainer() { return friendReferralInviteFriendsBulletTwoLoadingContainer; }

  public ShimmerFrameLayout getBulletThreeLoadingContainer() { return friendReferralInviteFriendsBulletThreeLoadingContainer; }

  public ShimmerFrameLayout getTitleLoadingContainer() { return friendReferralInviteFriendsTitleLoadingContainer; }

  public ShimmerFrameLayout getStatsLoadingContainer() { return friendReferralInviteFriendsStatsLoadingContainer; }

  public ConstraintLayout getStatsContainer() { return friendReferralInviteFriendsStatsContainer; }

  /**
   * The field is named blockingLoadingView, but the layout ID it was found by is
   * blockingFullScreenLoadingView, which this getter's name follows.
   */
  public FullScreenLoadingView getBlockingFullScreenLoadingView() { return blockingLoadingView; }

  /**
   * Fulfils the ViewBinding contract by returning the same view bind received, already typed as
   * CoordinatorLayout.
   */
  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Nothing is inflated here; callers pass the root of a layout that is already inflated.
   * ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself. A
   * view with the right ID but the wrong class fails at its cast with ClassCastException and never
   * reaches the missing-ID path below.
   */
  public static FriendReferralInviteFriendsBinding bind(View rootView) {
    // Set before each search, so that after a break it still holds the ID of the view that was not
    // found and can be named in the error message.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it. Success can only
    // leave through the return at the end of the block, so the code after the block runs only on a
    // miss.
    missingId: {
      // Lookups run in a fixed, mostly alphabetical order, and the first miss stops the rest. If
      // both appBar and container are absent, the message names appBar only.
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The layout ID and the field name differ here: the view is found as
      // blockingFullScreenLoadingView and stored as blockingLoadingView.
      id = R.id.blockingFullScreenLoadingView;
      FullScreenLoadingView blockingLoadingView = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (blockingLoadingView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsAcceptConditions;
      TermsAndConditionsView friendReferralInviteFriendsAcceptConditions = (TermsAndConditionsView) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsAcceptConditions == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsBulletOne;
      StepView friendReferralInviteFriendsBulletOne = (StepView) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsBulletOne == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsBulletOneLoadingContainer;
      ShimmerFrameLayout friendReferralInviteFriendsBulletOneLoadingContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsBulletOneLoadingContainer == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsBulletThree;
      StepView friendReferralInviteFriendsBulletThree = (StepView) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsBulletThree == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsBulletThreeLoadingContainer;
      ShimmerFrameLayout friendReferralInviteFriendsBulletThreeLoadingContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsBulletThreeLoadingContainer == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsBulletTwo;
      StepView friendReferralInviteFriendsBulletTwo = (StepView) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsBulletTwo == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsBulletTwoLoadingContainer;
      ShimmerFrameLayout friendReferralInviteFriendsBulletTwoLoadingContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsBulletTwoLoadingContainer == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsButton;
      LoadingButton friendReferralInviteFriendsButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsButton == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsError;
      ErrorTileBigView friendReferralInviteFriendsError = (ErrorTileBigView) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsError == null) {
        break missingId;
      }

      // The ConstraintLayout Group is found by ID like any other view, so its ID must be present
      // in the layout even though a Group draws nothing itself.
      id = R.id.friendReferralInviteFriendsInnerContentGroup;
      Group friendReferralInviteFriendsInnerContentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsInnerContentGroup == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsShowConditions;
      TextView friendReferralInviteFriendsShowConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsShowConditions == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsStatsCardView;
      MaterialCardView friendReferralInviteFriendsStatsCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsStatsCardView == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsStatsContainer;
      ConstraintLayout friendReferralInviteFriendsStatsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsStatsContainer == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsStatsLoadingContainer;
      ShimmerFrameLayout friendReferralInviteFriendsStatsLoadingContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsStatsLoadingContainer == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsStatsTotalBenefit;
      TextView friendReferralInviteFriendsStatsTotalBenefit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsStatsTotalBenefit == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsStatsTotalBenefitLabel;
      TextView friendReferralInviteFriendsStatsTotalBenefitLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsStatsTotalBenefitLabel == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsTitle;
      TextView friendReferralInviteFriendsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsTitle == null) {
        break missingId;
      }

      id = R.id.friendReferralInviteFriendsTitleLoadingContainer;
      ShimmerFrameLayout friendReferralInviteFriendsTitleLoadingContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendReferralInviteFriendsTitleLoadingContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to CoordinatorLayout only at
      // this point, after all child lookups, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new FriendReferralInviteFriendsBinding((CoordinatorLayout) rootView, appBar,
          blockingLoadingView, container, customToolbar, friendReferralInviteFriendsAcceptConditions,
          friendReferralInviteFriendsBulletOne, friendReferralInviteFriendsBulletOneLoadingContainer,
          friendReferralInviteFriendsBulletThree, friendReferralInviteFriendsBulletThreeLoadingContainer,
          friendReferralInviteFriendsBulletTwo, friendReferralInviteFriendsBulletTwoLoadingContainer,
          friendReferralInviteFriendsButton, friendReferralInviteFriendsError,
          friendReferralInviteFriendsInnerContentGroup, friendReferralInviteFriendsShowConditions,
          friendReferralInviteFriendsStatsCardView, friendReferralInviteFriendsStatsContainer,
          friendReferralInviteFriendsStatsLoadingContainer,
          friendReferralInviteFriendsStatsTotalBenefit,
          friendReferralInviteFriendsStatsTotalBenefitLabel, friendReferralInviteFriendsTitle,
          friendReferralInviteFriendsTitleLoadingContainer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, in the form package:type/entry. Resources.getResourceName throws NotFoundException for
    // an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException rather than a null return, so callers receive
    // either a fully bound instance or an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
