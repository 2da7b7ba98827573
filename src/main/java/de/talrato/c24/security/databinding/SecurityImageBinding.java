/*
 * Checks that a layout with a CoordinatorLayout root holds a toolbar, an image, a next button, a
 * promo code banner, a scroll view and a title view, then keeps references to them in final
 * fields. The constructor is private, so every instance comes from bind after all six lookups have
 * succeeded. A missing child is reported by its resource name when bind runs, so no field is ever
 * left null.
 */
package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SecurityImageBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  public final ImageView image;

  public final LoadingButton nextButton;

  public final NestedScrollView scrollView;

  public final TitleAndExplanationView securityTitleAndExplanation;

  /**
   * The promo code banner is passed in like the other children but is not kept in a field, so its
   * presence is checked without it being exposed.
   */
  private SecurityImageBinding(@NonNull CoordinatorLayout root,
      @NonNull C24ToolbarView customToolbar, @NonNull ImageView image,
      @NonNull LoadingButton nextButton, @NonNull PromoCodeAcceptedBannerView promoCodeBanner,
      @NonNull NestedScrollView scrollView,
      @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.image = image;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static SecurityImageBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id always holds the ID of the lookup just tried, so after a break it names the absent child.
    // For example, if image and scrollView are both missing, the message names image, because
    // image is looked up first.
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBanner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root that is not a CoordinatorLayout could raise ClassCastException.
      return new SecurityImageBinding((CoordinatorLayout) rootView, customToolbar, image, nextButton,
          promoCodeBanner, scrollView, securityTitleAndExplanation);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
