/*
 * Wraps an inflated layout with a CoordinatorLayout root that shows three card groups named
 * postIdent, sofortIdent and videoIdent, plus a separate sofortIdentDisabled notification card, a
 * toolbar, an info tile, banners and a next button. The static bind method checks thirty child ids
 * one after another and, only if all are present, hands them to the private constructor, which
 * keeps sixteen of the thirty-one views it receives as public final fields. The first id that
 * cannot be found stops the checks and is reported in a NullPointerException. Views that get no
 * field, such as the guidelines and the title and subtitle texts, must still be present in the
 * layout for bind to succeed.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.chip.AssistiveChipView;
import de.talrato.c24.commonui.views.infotile.InfoTileView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Instances come only from bind, because the constructor is private; each field therefore refers
 * to a view that was found in the layout.
 */
public final class IdentMethodSelectionBinding implements ViewBinding {
  public final C24ToolbarView customToolbar;

  public final InfoTileView infoView;

  public final JointAccountBannerView jointAccountBanner;

  public final LoadingButton nextButton;

  public final ImageView postIdentImage;

  public final MaterialCardView postIdentSelection;

  public final CoordinatorLayout root;

  public final NestedScrollView scrollView;

  public final TitleAndExplanationView securityTitleAndExplanation;

  /**
   * sofortIdentChip and videoIdentChip have fields, but the postIdent group has no chip in this
   * layout, so code treating the three groups alike cannot expect a chip for postIdent.
   */
  public final AssistiveChipView sofortIdentChip;

  /**
   * Only the card itself is exposed; its image, title and subtitle children are found by bind but
   * not stored, so changing them means going through this card's own view tree.
   */
  public final MaterialCardView sofortIdentDisabledNotification;

  public final ImageView sofortIdentImage;

  public final MaterialCardView sofortIdentSelection;

  public final AssistiveChipView videoIdentChip;

  public final ImageView videoIdentImage;

  public final MaterialCardView videoIdentSelection;

  /**
   * Receives the root and thirty found views but keeps sixteen, root included. The four
   * guidelines, the title and subtitle texts of every group, sofortIdentDisabledImage,
   * promoCodeBanner and scrollViewContainer are accepted without a field.
   */
  private IdentMethodSelectionBinding(@NonNull CoordinatorLayout root, @NonNull C24ToolbarView customToolbar,
      @NonNull Guideline guidelineIdnow, @NonNull Guideline guidelinePost, @NonNull Guideline guidelineSofort,
      @NonNull Guideline guidelineSofortIdentDisabled, @NonNull InfoTileView infoView,
      @NonNull JointAccountBannerView jointAccountBanner, @NonNull LoadingButton nextButton,
      @NonNull ImageView postIdentImage, @NonNull MaterialCardView postIdentSelection,
      @NonNull TextView postIdentSubtitle, @NonNull TextView postIdentTitle,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation,
      @NonNull AssistiveChipView sofortIdentChip, @NonNull ImageView sofortIdentDisabledImage,
      @NonNull MaterialCardView sofortIdentDisabledNotification,
      @NonNull TextView sofortIdentDisabledSubtitle, @NonNull TextView sofortIdentDisabledTitle,
      @NonNull ImageView sofortIdentImage, @NonNull MaterialCardView sofortIdentSelection,
      @NonNull TextView sofortIdentSubtitle, @NonNull TextView sofortIdentTitle,
      @NonNull AssistiveChipView videoIdentChip, @NonNull ImageView videoIdentImage,
      @NonNull MaterialCardView videoIdentSelection, @NonNull TextView videoIdentSubtitle,
      @NonNull TextView videoIdentTitle) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.infoView = infoView;
    this.jointAccountBanner = jointAccountBanner;
    this.nextButton = nextButton;
    this.postIdentImage = postIdentImage;
    this.postIdentSelection = postIdentSelection;
    this.scrollView = scrollView;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
    this.sofortIdentChip = sofortIdentChip;
    this.sofortIdentDisabledNotification = sofortIdentDisabledNotification;
    this.sofortIdentImage = sofortIdentImage;
    this.sofortIdentSelection = sofortIdentSelection;
    this.videoIdentChip = videoIdentChip;
    this.videoIdentImage = videoIdentImage;
    this.videoIdentSelection = videoIdentSelection;
  }

  /**
   * Returns the CoordinatorLayout that bind received, as the ViewBinding contract requires.
   */
  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Requires rootView to come from the matching layout; all thirty lookups must succeed. id is
   * written before each lookup so that a break leaves the failed id behind. Example: if every view
   * up to nextButton is found but postIdentImage is not, the checks stop there, id equals
   * R.id.postIdentImage, and the later cards are never looked up.
   */
  public static IdentMethodSelectionBinding bind(View rootView) {
    int id;
    // Leaving this block by break skips the return, so reaching the lines after it always means a
    // required view is absent.
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper that positions other views and draws nothing;
      // none of the four guidelines is kept, yet each one missing aborts bind.
      id = R.id.guidelineIdnow;
      Guideline guidelineIdnow = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineIdnow);
      if (guidelineIdnow == null) {
        break missingId;
      }

      id = R.id.guidelinePost;
      Guideline guidelinePost = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelinePost);
      if (guidelinePost == null) {
        break missingId;
      }

      id = R.id.guidelineSofort;
      Guideline guidelineSofort = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineSofort);
      if (guidelineSofort == null) {
        break missingId;
      }

      id = R.id.guidelineSofortIdentDisabled;
      Guideline guidelineSofortIdentDisabled = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guidelineSofortIdentDisabled);
      if (guidelineSofortIdentDisabled == null) {
        break missingId;
      }

      id = R.id.infoView;
      // Casting the result fails with ClassCastException if the view with this id is not an
      // InfoTileView, which is a different error from the missing-view exception.
      InfoTileView infoView = (InfoTileView) ViewBindings.findChildViewById(rootView, R.id.infoView);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.jointAccountBanner;
      JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.findChildViewById(rootView, R.id.jointAccountBanner);
      if (jointAccountBanner == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.nextButton);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.postIdentImage;
      ImageView postIdentImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.postIdentImage);
      if (postIdentImage == null) {
        break missingId;
      }

      id = R.id.postIdentSelection;
      MaterialCardView postIdentSelection = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.postIdentSelection);
      if (postIdentSelection == null) {
        break missingId;
      }

      // The postIdent title and subtitle are checked only for presence; their text cannot be set
      // through this binding.
      id = R.id.postIdentSubtitle;
      TextView postIdentSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.postIdentSubtitle);
      if (postIdentSubtitle == null) {
        break missingId;
      }

      id = R.id.postIdentTitle;
      TextView postIdentTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.postIdentTitle);
      if (postIdentTitle == null) {
        break missingId;
      }

      // promoCodeBanner is mandatory here even though it is dropped in the constructor.
      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, R.id.promoCodeBanner);
      if (promoCodeBanner == null) {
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

      id = R.id.sofortIdentChip;
      AssistiveChipView sofortIdentChip = (AssistiveChipView) ViewBindings.findChildViewById(rootView, R.id.sofortIdentChip);
      if (sofortIdentChip == null) {
        break missingId;
      }

      // The four sofortIdentDisabled ids form their own group; only the notification card from it
      // becomes a field.
      id = R.id.sofortIdentDisabledImage;
      ImageView sofortIdentDisabledImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sofortIdentDisabledImage);
      if (sofortIdentDisabledImage == null) {
        break missingId;
      }

      id = R.id.sofortIdentDisabledNotification;
      MaterialCardView sofortIdentDisabledNotification = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.sofortIdentDisabledNotification);
      if (sofortIdentDisabledNotification == null) {
        break missingId;
      }

      id = R.id.sofortIdentDisabledSubtitle;
      TextView sofortIdentDisabledSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.sofortIdentDisabledSubtitle);
      if (sofortIdentDisabledSubtitle == null) {
        break missingId;
      }

      id = R.id.sofortIdentDisabledTitle;
      TextView sofortIdentDisabledTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.sofortIdentDisabledTitle);
      if (sofortIdentDisabledTitle == null) {
        break missingId;
      }

      id = R.id.sofortIdentImage;
      ImageView sofortIdentImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sofortIdentImage);
      if (sofortIdentImage == null) {
        break missingId;
      }

      id = R.id.sofortIdentSelection;
      MaterialCardView sofortIdentSelection = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.sofortIdentSelection);
      if (sofortIdentSelection == null) {
        break missingId;
      }

      id = R.id.sofortIdentSubtitle;
      TextView sofortIdentSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.sofortIdentSubtitle);
      if (sofortIdentSubtitle == null) {
        break missingId;
      }

      id = R.id.sofortIdentTitle;
      TextView sofortIdentTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.sofortIdentTitle);
      if (sofortIdentTitle == null) {
        break missingId;
      }

      // The videoIdent group is checked last, so a fault in an earlier group hides any problem
      // here.
      id = R.id.videoIdentChip;
      AssistiveChipView videoIdentChip = (AssistiveChipView) ViewBindings.findChildViewById(rootView, R.id.videoIdentChip);
      if (videoIdentChip == null) {
        break missingId;
      }

      id = R.id.videoIdentImage;
      ImageView videoIdentImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.videoIdentImage);
      if (videoIdentImage == null) {
        break missingId;
      }

      id = R.id.videoIdentSelection;
      MaterialCardView videoIdentSelection = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.videoIdentSelection);
      if (videoIdentSelection == null) {
        break missingId;
      }

      id = R.id.videoIdentSubtitle;
      TextView videoIdentSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.videoIdentSubtitle);
      if (videoIdentSubtitle == null) {
        break missingId;
      }

      id = R.id.videoIdentTitle;
      TextView videoIdentTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.videoIdentTitle);
      if (videoIdentTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // CoordinatorLayout surfaces here as ClassCastException.
      return new IdentMethodSelectionBinding((CoordinatorLayout) rootView, customToolbar,
          guidelineIdnow, guidelinePost, guidelineSofort, guidelineSofortIdentDisabled, infoView,
          jointAccountBanner, nextButton, postIdentImage, postIdentSelection, postIdentSubtitle,
          postIdentTitle, promoCodeBanner, scrollView, scrollViewContainer,
          securityTitleAndExplanation, sofortIdentChip, sofortIdentDisabledImage,
          sofortIdentDisabledNotification, sofortIdentDisabledSubtitle, sofortIdentDisabledTitle,
          sofortIdentImage, sofortIdentSelection, sofortIdentSubtitle, sofortIdentTitle,
          videoIdentChip, videoIdentImage, videoIdentSelection, videoIdentSubtitle, videoIdentTitle);
    }
    // Converts the stored numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent view in check order; a layout missing several views needs
    // repeated runs to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
