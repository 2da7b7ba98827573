/*
 * Binds the onboarding carousel screen, which has a logo, a paging carousel with an indicator, and
 * login and sign-up buttons. The root must be a CoordinatorLayout. bind looks up six children by
 * id in a fixed order and throws on the first one it cannot find. The constructor keeps all of
 * them except the guideline.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.carouselviewpager.CarouselIndicatorView;
import de.talrato.c24.commonui.views.carouselviewpager.CarouselViewPager;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class OnboardingCarouselBinding implements ViewBinding {
  public final CoordinatorLayout rootCoordinator;

  /**
   * Filled from the view with id c24LogoImageView.
   */
  public final AppCompatImageView logoImage;

  public final CarouselIndicatorView indicator;

  public final LoadingButton loginButton;

  public final CarouselViewPager pager;

  public final LoadingButton signUpButton;

  /**
   * guideline comes from id guidelineVertical and is kept in no field.
   */
  private OnboardingCarouselBinding(@NonNull CoordinatorLayout rootCoordinator,
      @NonNull AppCompatImageView logoImage, @NonNull Guideline guideline, @NonNull CarouselIndicatorView indicator,
      @NonNull LoadingButton loginButton, @NonNull CarouselViewPager pager, @NonNull LoadingButton signUpButton) {
    this.rootCoordinator = rootCoordinator;
    this.logoImage = logoImage;
    this.indicator = indicator;
    this.loginButton = loginButton;
    this.pager = pager;
    this.signUpButton = signUpButton;
  }

  @Override
  public final View getRoot() {
    return rootCoordinator;
  }

  /**
   * Six lookups run: logo, vertical guideline, indicator, login button, pager, sign-up button.
   * Example: a layout lacking only pager passes four checks, sets id to R.id.pager and throws
   * naming it, and signUpButton is never searched.
   */
  public static OnboardingCarouselBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.c24LogoImageView;
      AppCompatImageView c24LogoImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (c24LogoImageView == null) {
        break missingId;
      }

      // The guideline must be found for bind to succeed, even though the binding exposes no field
      // for it.
      id = R.id.guidelineVertical;
      Guideline guidelineVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.indicator;
      CarouselIndicatorView indicator = (CarouselIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loginButton;
      LoadingButton loginButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.pager;
      CarouselViewPager pager = (CarouselViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      LoadingButton signUpButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all children are found. A wrong root type
      // then fails with ClassCastException.
      return new OnboardingCarouselBinding((CoordinatorLayout) rootView, c24LogoImageView,
          guidelineVertical, indicator, loginButton, pager, signUpButton);
    }
    // id still names the lookup that failed, so the message points at the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
