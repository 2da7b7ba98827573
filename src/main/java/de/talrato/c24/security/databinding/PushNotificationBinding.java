package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.P;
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

/**
 * Keeps six of the thirteen views that bind requires. cardLayout, promoCodeBanner,
 * pushNotificationCard, pushOptionText, securityAppBar, videoIdentImage and waitTitle must exist
 * but are dropped after the check.
 */
public final class PushNotificationBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  public final JointAccountBannerView jointAccountBanner;

  public final FrameLayout pushOptionContainer;

  public final MaterialSwitch pushOptionToggleSwitch;

  public final TitleAndExplanationView securityTitleAndExplanation;

  private PushNotificationBinding(@P CoordinatorLayout root, @P LinearLayout cardLayout,
      @P C24ToolbarView customToolbar, @P JointAccountBannerView jointAccountBanner,
      @P PromoCodeAcceptedBannerView promoCodeBanner, @P MaterialCardView pushNotificationCard,
      @P FrameLayout pushOptionContainer, @P TextView pushOptionText,
      @P MaterialSwitch pushOptionToggleSwitch, @P AppBarLayout securityAppBar,
      @P TitleAndExplanationView securityTitleAndExplanation, @P AppCompatImageView videoIdentImage,
      @P AppCompatTextView waitTitle) {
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
   * The root must be a CoordinatorLayout. The method either returns a complete binding or throws,
   * and the check order below decides which id is named when several are missing.
   */
  public static PushNotificationBinding bind(View rootView) {
    int id;
    // Each missing view leaves the block with its id for the error below.
    missingId: {
      // id tracks the view being checked so that a break reports exactly that view.
      id = R.id.cardLayout;
      LinearLayout cardLayout = (LinearLayout) ViewBindings.a(R.id.cardLayout, rootView);
      if (cardLayout == null) {
        break missingId;
      }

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

      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.a(R.id.promoCodeBanner, rootView);
      if (promoCodeBanner == null) {
        break missingId;
      }

      id = R.id.pushNotificationCard;
      MaterialCardView pushNotificationCard = (MaterialCardView) ViewBindings.a(R.id.pushNotificationCard, rootView);
      if (pushNotificationCard == null) {
        break missingId;
      }

      id = R.id.pushOptionContainer;
      // This id is cast to FrameLayout here but to ConstraintLayout in SecurityScreenBinding. A
      // view of the other type under this id throws ClassCastException rather than taking the
      // missing-view path.
      FrameLayout pushOptionContainer = (FrameLayout) ViewBindings.a(R.id.pushOptionContainer, rootView);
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

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.a(R.id.securityAppBar, rootView);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.a(R.id.securityTitleAndExplanation, rootView);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      id = R.id.videoIdentImage;
      AppCompatImageView videoIdentImage = (AppCompatImageView) ViewBindings.a(R.id.videoIdentImage, rootView);
      if (videoIdentImage == null) {
        break missingId;
      }

      id = R.id.waitTitle;
      AppCompatTextView waitTitle = (AppCompatTextView) ViewBindings.a(R.id.waitTitle, rootView);
      if (waitTitle == null) {
        break missingId;
      }

      return new PushNotificationBinding((CoordinatorLayout) rootView, cardLayout, customToolbar, jointAccountBanner, promoCodeBanner, pushNotificationCard, pushOptionContainer, pushOptionText, pushOptionToggleSwitch, securityAppBar, securityTitleAndExplanation, videoIdentImage, waitTitle);
    }
    // Only reached via break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
