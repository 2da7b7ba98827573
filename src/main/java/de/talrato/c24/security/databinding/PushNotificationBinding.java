/*
 * Binds the push notification settings layout, already inflated with a CoordinatorLayout root, to
 * typed view fields. bind looks up twelve children in alphabetical order of id name. The first one
 * missing stops the lookups, and its resource name becomes the text of a NullPointerException.
 * When all twelve are present, the private constructor receives every view but keeps only the
 * toolbar, joint-account banner, push option container, its switch and the title-and-explanation
 * view. The other seven act purely as required-presence checks.
 */
package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PushNotificationBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  public final JointAccountBannerView jointAccountBanner;

  /**
   * This binding types the container as a FrameLayout, while the security screen binding casts the
   * same id to ConstraintLayout. Each binding expects the class its own layout declares.
   */
  public final FrameLayout pushOptionContainer;

  public final MaterialSwitch pushOptionToggleSwitch;

  public final TitleAndExplanationView securityTitleAndExplanation;

  /**
   * Takes the twelve views in the same alphabetical order bind passes them. The seven that are not
   * assigned are still guaranteed non-null, because bind only reaches this call after every lookup
   * succeeds.
   */
  private PushNotificationBinding(@NonNull CoordinatorLayout root, @NonNull LinearLayout cardLayout,
      @NonNull C24ToolbarView customToolbar, @NonNull JointAccountBannerView jointAccountBanner,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull MaterialCardView pushNotificationCard,
      @NonNull FrameLayout pushOptionContainer, @NonNull TextView pushOptionText,
      @NonNull MaterialSwitch pushOptionToggleSwitch, @NonNull AppBarLayout securityAppBar,
      @NonNull TitleAndExplanationView securityTitleAndExplanation, @NonNull AppCompatImageView videoIdentImage,
      @NonNull AppCompatTextView waitTitle) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.jointAccountBanner = jointAccountBanner;
    this.pushOptionContainer = pushOptionContainer;
    this.pushOptionToggleSwitch = pushOptionToggleSwitch;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * rootView must already hold this layout, since nothing is inflated here. Each found view is
   * cast to the class the layout is expected to declare, so a view of another class with a
   * matching id throws ClassCastException instead of the missing-view error.
   */
  public static PushNotificationBinding bind(View rootView) {
    int id;
    // Each missing view leaves the block with its id for the error below.
    missingId: {
      // The alphabetical lookup order decides which id the error reports when several are absent.
      // For example, with both cardLayout and waitTitle missing, the message names cardLayout.
      id = R.id.cardLayout;
      LinearLayout cardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cardLayout);
      if (cardLayout == null) {
        break missingId;
      }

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

      // promoCodeBanner is checked and passed to the constructor but not stored, so the layout
      // must still contain it for bind to return.
      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, R.id.promoCodeBanner);
      if (promoCodeBanner == null) {
        break missingId;
      }

      id = R.id.pushNotificationCard;
      MaterialCardView pushNotificationCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.pushNotificationCard);
      if (pushNotificationCard == null) {
        break missingId;
      }

      id = R.id.pushOptionContainer;
      FrameLayout pushOptionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.pushOptionContainer);
      if (pushOptionContainer == null) {
        break missingId;
      }

      id = R.id.pushOptionText;
      TextView pushOptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.pushOptionText);
      if (pushOptionText == null) {
        break missingId;
      }

      // The switch is looked up from rootView directly, not from pushOptionContainer, so bind
      // succeeds wherever the switch sits in the tree under the root.
      id = R.id.pushOptionToggleSwitch;
      MaterialSwitch pushOptionToggleSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, R.id.pushOptionToggleSwitch);
      if (pushOptionToggleSwitch == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.securityAppBar);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, R.id.securityTitleAndExplanation);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      id = R.id.videoIdentImage;
      AppCompatImageView videoIdentImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.videoIdentImage);
      if (videoIdentImage == null) {
        break missingId;
      }

      id = R.id.waitTitle;
      AppCompatTextView waitTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.waitTitle);
      if (waitTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null. The CoordinatorLayout cast of the root
      // comes last, so a wrong root type is only reported after every child is found.
      return new PushNotificationBinding((CoordinatorLayout) rootView, cardLayout, customToolbar, jointAccountBanner, promoCodeBanner, pushNotificationCard, pushOptionContainer, pushOptionText, pushOptionToggleSwitch, securityAppBar, securityTitleAndExplanation, videoIdentImage, waitTitle);
    }
    // For example, if securityAppBar was the failing lookup, id holds R.id.securityAppBar and the
    // resource name appended to the message ends in id/securityAppBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
