/*
 * Wraps an inflated promo code input layout whose root is a CoordinatorLayout, exposing its add
 * button, toolbar, text input container and field, scroll view and title view. The static bind
 * method checks eight child ids in order, throws a NullPointerException naming the first one it
 * cannot find, and otherwise passes every view to the private constructor, which keeps seven
 * references including the root.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PromoCodeInputBinding implements ViewBinding {
  public final LoadingButton addButton;

  public final C24ToolbarView customToolbar;

  /**
   * The container and the edit field inside it are looked up separately by their own ids; both
   * must exist, and code can address either the outer layout or the field directly.
   */
  public final TextInputLayout promoCodeContainer;

  public final TextInputEditText promoCodeInput;

  public final CoordinatorLayout root;

  public final NestedScrollView scrollView;

  public final TitleAndExplanationView securityTitleAndExplanation;

  /**
   * promoCodeBanner and scrollViewContainer are accepted but not stored, so they cannot be reached
   * through this binding even though bind requires them.
   */
  private PromoCodeInputBinding(@NonNull CoordinatorLayout root, @NonNull LoadingButton addButton,
      @NonNull C24ToolbarView customToolbar, @NonNull PromoCodeAcceptedBannerView promoCodeBanner,
      @NonNull TextInputLayout promoCodeContainer, @NonNull TextInputEditText promoCodeInput,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.root = root;
    this.addButton = addButton;
    this.customToolbar = customToolbar;
    this.promoCodeContainer = promoCodeContainer;
    this.promoCodeInput = promoCodeInput;
    this.scrollView = scrollView;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
  }

  /**
   * Returns the CoordinatorLayout passed to bind.
   */
  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * id is set before each lookup, so a break leaves it on the failed view. Example: addButton,
   * customToolbar and promoCodeBanner are found but promoCodeContainer is missing; id then holds
   * R.id.promoCodeContainer and promoCodeInput is never checked.
   */
  public static PromoCodeInputBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.addButton;
      LoadingButton addButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.addButton);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, R.id.promoCodeBanner);
      if (promoCodeBanner == null) {
        break missingId;
      }

      id = R.id.promoCodeContainer;
      TextInputLayout promoCodeContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.promoCodeContainer);
      if (promoCodeContainer == null) {
        break missingId;
      }

      id = R.id.promoCodeInput;
      // A view with this id that is not a TextInputEditText makes the cast throw
      // ClassCastException instead.
      TextInputEditText promoCodeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.promoCodeInput);
      if (promoCodeInput == null) {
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

      // The root is cast only after all eight lookups succeed; a root of another type throws
      // ClassCastException here.
      return new PromoCodeInputBinding((CoordinatorLayout) rootView, addButton, customToolbar,
          promoCodeBanner, promoCodeContainer, promoCodeInput, scrollView, scrollViewContainer,
          securityTitleAndExplanation);
    }
    // getResourceName yields the package:type/entry form of the id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
