/*
 * Wraps an already inflated coupon pager layout whose root is a ConstraintLayout and gives typed
 * access to its toolbar, coupon button, pager with page indicator, banner, title view and scroll
 * view. The static bind method looks up each required child by id in a fixed order and only then
 * builds the instance through the private constructor. A lookup that finds nothing ends the search
 * and becomes a NullPointerException naming that id, so a returned binding never holds a null
 * field. The instance keeps no other state, and its final fields are set once.
 */
package de.talrato.c24.signup.databinding;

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
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class CouponPagerBinding implements ViewBinding {
  public final LoadingButton couponButton;

  public final C24ToolbarView customToolbar;

  public final JointAccountBannerView jointAccountBanner;

  public final ScrollingPagerIndicator pageIndicator;

  public final ViewPager pager;

  public final TitleAndExplanationView postIdentTitleAndExplanation;

  public final ConstraintLayout root;

  public final NestedScrollView scrollView;

  /**
   * Takes thirteen views but stores eight; progressBar, promoCodeBanner, scrollViewContainer,
   * securityAppBar and topScrollView get no field, so callers cannot reach them here, although
   * bind still refuses a layout that lacks them.
   */
  private CouponPagerBinding(@NonNull ConstraintLayout root, @NonNull LoadingButton couponButton,
      @NonNull C24ToolbarView customToolbar, @NonNull JointAccountBannerView jointAccountBanner,
      @NonNull ScrollingPagerIndicator pageIndicator, @NonNull ViewPager pager,
      @NonNull TitleAndExplanationView postIdentTitleAndExplanation, @NonNull FullScreenLoadingView progressBar,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer, @NonNull AppBarLayout securityAppBar,
      @NonNull CoordinatorLayout topScrollView) {
    this.root = root;
    this.couponButton = couponButton;
    this.customToolbar = customToolbar;
    this.jointAccountBanner = jointAccountBanner;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.postIdentTitleAndExplanation = postIdentTitleAndExplanation;
    this.scrollView = scrollView;
  }

  /**
   * Meets the ViewBinding contract by returning the same view that was passed to bind, already
   * cast to ConstraintLayout.
   */
  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Checks twelve child ids in the order written. The id variable is assigned before each lookup
   * so that it still names the failed view when control breaks out. Example: couponButton and
   * customToolbar are found but jointAccountBanner is not, so id holds R.id.jointAccountBanner at
   * the break and the message carries that resource's name.
   */
  public static CouponPagerBinding bind(View rootView) {
    int id;
    // The labeled block is left either by the return with a finished binding or by a break, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.couponButton;
      // A view carrying this id but of another class makes the cast throw ClassCastException
      // instead of the missing-view error.
      LoadingButton couponButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.couponButton);
      if (couponButton == null) {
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

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, R.id.pageIndicator);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        break missingId;
      }

      id = R.id.postIdentTitleAndExplanation;
      TitleAndExplanationView postIdentTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, R.id.postIdentTitleAndExplanation);
      if (postIdentTitleAndExplanation == null) {
        break missingId;
      }

      // Required for bind to succeed even though the constructor keeps no reference to it, so
      // removing it from the layout makes every bind call throw.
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

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.securityAppBar);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.topScrollView;
      CoordinatorLayout topScrollView = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.topScrollView);
      if (topScrollView == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, so a root of another type fails
      // here with ClassCastException and not at the first lookup.
      return new CouponPagerBinding((ConstraintLayout) rootView, couponButton, customToolbar,
          jointAccountBanner, pageIndicator, pager, postIdentTitleAndExplanation, progressBar,
          promoCodeBanner, scrollView, scrollViewContainer, securityAppBar, topScrollView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in check order is reported; any later missing view shows up only
    // once the earlier one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
