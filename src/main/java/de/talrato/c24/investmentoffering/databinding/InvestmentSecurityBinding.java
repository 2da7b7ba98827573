/*
 * Binds an already-created view tree for the investment security screen to typed fields, without
 * inflating or attaching anything. bind looks up eleven ids in a fixed order and throws with the
 * resource name of the first one missing. When all eleven are found it wraps the root
 * ConstraintLayout and keeps the coupon button, toolbar, pager with its page indicator,
 * title-and-explanation view and scroll view as public fields. The caller owns where the view
 * comes from; this class only checks its structure and holds references.
 */
package de.talrato.c24.investmentoffering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class InvestmentSecurityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LoadingButton couponButton;

  public final C24ToolbarView customToolbar;

  public final ScrollingPagerIndicator pageIndicator;

  public final ViewPager pager;

  public final TitleAndExplanationView postIdentTitleAndExplanation;

  public final NestedScrollView scrollView;

  /**
   * Of the eleven looked-up views, only six are stored besides rootView; progressBar,
   * promoCodeBanner, scrollViewContainer, securityAppBar and topScrollView must exist for bind to
   * succeed but no field exposes them.
   */
  private InvestmentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton couponButton, @NonNull C24ToolbarView customToolbar,
      @NonNull ScrollingPagerIndicator pageIndicator, @NonNull ViewPager pager,
      @NonNull TitleAndExplanationView postIdentTitleAndExplanation,
      @NonNull FullScreenLoadingView progressBar,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer,
      @NonNull AppBarLayout securityAppBar, @NonNull CoordinatorLayout topScrollView) {
    this.rootView = rootView;
    this.couponButton = couponButton;
    this.customToolbar = customToolbar;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.postIdentTitleAndExplanation = postIdentTitleAndExplanation;
    this.scrollView = scrollView;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike InvestmentComposeBinding.bind there is no explicit null check, so a null rootView ends
   * in a NullPointerException without the "rootView" message.
   */
  public static InvestmentSecurityBinding bind(View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // All eleven lookups share this labeled block as their failure exit: break skips the return
    // and lands on the throw, with id still holding the last id tried. Order matters only for
    // which missing view is reported, since the first gap stops the search.
    missingId: {
      id = R.id.couponButton;
      LoadingButton couponButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.postIdentTitleAndExplanation;
      TitleAndExplanationView postIdentTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (postIdentTitleAndExplanation == null) {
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
      ConstraintLayout scrollViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.topScrollView;
      CoordinatorLayout topScrollView = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (topScrollView == null) {
        break missingId;
      }

      // Building the binding casts rootView to ConstraintLayout, so a tree whose root is another
      // type fails with ClassCastException even when every child was found.
      return new InvestmentSecurityBinding((ConstraintLayout) rootView, couponButton, customToolbar,
          pageIndicator, pager, postIdentTitleAndExplanation, progressBar, promoCodeBanner,
          scrollView, scrollViewContainer, securityAppBar, topScrollView);
    }
    // getResourceName gives a package:type/entry string for the failed id. For example, if
    // promoCodeBanner is missing, the six views before it are found, id stays at
    // R.id.promoCodeBanner, the message ends with ":id/promoCodeBanner", and scrollView through
    // topScrollView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
