/*
 * Binds the security setup screen layout under a CoordinatorLayout root. bind requires ten child
 * views by id, among them a toolbar, face and fingerprint icons, a promo code banner, a scroll
 * view, a title-and-explanation block, and next and skip buttons. Lookups run in a fixed order,
 * and the first missing view raises a NullPointerException naming its id. The constructor keeps
 * six views, root included, as public final fields.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SecuritySetupBinding implements ViewBinding {
  public final CoordinatorLayout rootCoordinator;

  /**
   * Filled from the view with id customToolbar.
   */
  public final C24ToolbarView toolbar;

  public final LoadingButton nextButton;

  public final NestedScrollView scrollView;

  /**
   * Filled from the view with id securityTitleAndExplanation.
   */
  public final TitleAndExplanationView titleAndExplanation;

  public final C24Button skipButton;

  /**
   * Receives eleven views, but faceIdIcon, fingerIdIcon, promoCodeBanner, scrollViewContainer and
   * securityAppBar are not stored. bind still requires each of them.
   */
  private SecuritySetupBinding(@NonNull CoordinatorLayout rootCoordinator,
      @NonNull C24ToolbarView toolbar, @NonNull AppCompatImageView faceIdIcon,
      @NonNull AppCompatImageView fingerIdIcon, @NonNull LoadingButton nextButton,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer, @NonNull AppBarLayout securityAppBar,
      @NonNull TitleAndExplanationView titleAndExplanation, @NonNull C24Button skipButton) {
    this.rootCoordinator = rootCoordinator;
    this.toolbar = toolbar;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.titleAndExplanation = titleAndExplanation;
    this.skipButton = skipButton;
  }

  @Override
  public final View getRoot() {
    return rootCoordinator;
  }

  /**
   * Ten lookups run in alphabetical order of id names, each writing its id before searching.
   * Example: if only skipButton is missing, nine checks pass, id ends as R.id.skipButton, and the
   * exception names it.
   */
  public static SecuritySetupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.faceIdIcon;
      AppCompatImageView faceIdIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (faceIdIcon == null) {
        break missingId;
      }

      id = R.id.fingerIdIcon;
      AppCompatImageView fingerIdIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fingerIdIcon == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The banner must exist in the layout for bind to succeed. Lookup by id finds a view
      // regardless of its visibility.
      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner =
          (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation =
          (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      id = R.id.skipButton;
      C24Button skipButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root cast runs after all ten lookups. A root that is not a CoordinatorLayout throws
      // ClassCastException instead of the missing-view exception.
      return new SecuritySetupBinding((CoordinatorLayout) rootView, customToolbar, faceIdIcon,
          fingerIdIcon, nextButton, promoCodeBanner, scrollView, scrollViewContainer,
          securityAppBar, securityTitleAndExplanation, skipButton);
    }
    // Converts the id left by the failing lookup into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
