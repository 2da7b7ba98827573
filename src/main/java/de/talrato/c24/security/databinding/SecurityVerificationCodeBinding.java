/*
 * Binds the verification code screen. The CoordinatorLayout root holds a toolbar, a joint account
 * banner, a Lottie progress animation, a promo code banner, a resend button and its explanation,
 * scroll view parts, a title view, an SMS help link and a PIN input. bind runs eleven child
 * lookups in order and throws on the first one that is absent, and the private constructor means
 * every instance comes from a completed bind. The root is passed twice, as root and as
 * securityCoordinatorlayout, and among the looked-up children only the scroll view container is
 * not exposed.
 */
package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.pininputview.PinInputView;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SecurityVerificationCodeBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  public final JointAccountBannerView jointAccountBanner;

  /**
   * progressBar is a LottieAnimationView, not an Android ProgressBar, so ProgressBar methods are
   * not available on it and it is driven through the Lottie animation API.
   */
  public final LottieAnimationView progressBar;

  public final PromoCodeAcceptedBannerView promoCodeBanner;

  public final C24Button resendButton;

  public final TextView resendExplanation;

  public final NestedScrollView scrollView;

  public final TitleAndExplanationView securityTitleAndExplanation;

  public final C24Button smsHelpLink;

  public final PinInputView verificationCode;

  /**
   * The thirteen parameters come in the order bind passes them. resendButton and smsHelpLink are
   * both C24Button, and root and securityCoordinatorlayout are both CoordinatorLayout, so swapping
   * either pair would still compile.
   */
  private SecurityVerificationCodeBinding(@NonNull CoordinatorLayout root,
      @NonNull C24ToolbarView customToolbar,
      @NonNull JointAccountBannerView jointAccountBanner,
      @NonNull LottieAnimationView progressBar,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull C24Button resendButton,
      @NonNull TextView resendExplanation,
      @NonNull CoordinatorLayout securityCoordinatorlayout,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation,
      @NonNull C24Button smsHelpLink, @NonNull PinInputView verificationCode) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.jointAccountBanner = jointAccountBanner;
    this.progressBar = progressBar;
    this.promoCodeBanner = promoCodeBanner;
    this.resendButton = resendButton;
    this.resendExplanation = resendExplanation;
    this.scrollView = scrollView;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
    this.smsHelpLink = smsHelpLink;
    this.verificationCode = verificationCode;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static SecurityVerificationCodeBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so when the block is left early it names the absent
    // view. For example, if resendExplanation and verificationCode are both missing, id is
    // R.id.resendExplanation at the break.
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.jointAccountBanner;
      JointAccountBannerView jointAccountBanner = ViewBindings.findChildViewById(rootView, id);
      if (jointAccountBanner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBanner == null) {
        break missingId;
      }

      id = R.id.resendButton;
      C24Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.resendExplanation;
      TextView resendExplanation = ViewBindings.findChildViewById(rootView, id);
      if (resendExplanation == null) {
        break missingId;
      }

      // This second handle on the root is taken after six lookups, so a root of the wrong type
      // raises ClassCastException only if those six children exist; otherwise the missing-ID
      // exception is thrown first.
      CoordinatorLayout securityCoordinatorlayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ConstraintLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      id = R.id.smsHelpLink;
      C24Button smsHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (smsHelpLink == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      PinInputView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // The root is cast again here for the root argument. Both casts act on rootView, so root and
      // securityCoordinatorlayout are the same object.
      return new SecurityVerificationCodeBinding((CoordinatorLayout) rootView, customToolbar,
          jointAccountBanner, progressBar, promoCodeBanner, resendButton, resendExplanation,
          securityCoordinatorlayout, scrollView, scrollViewContainer, securityTitleAndExplanation,
          smsHelpLink, verificationCode);
    }
    // getResourceName turns id into package:type/entry form, so when the smsHelpLink lookup failed
    // the message ends with id/smsHelpLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
