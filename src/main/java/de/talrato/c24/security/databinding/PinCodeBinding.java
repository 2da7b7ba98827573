/*
 * Binds a CoordinatorLayout-rooted layout that holds two PinInputView fields, pinCode and
 * pinConfirmationCode, alongside toolbar, overlay, scroll and title views. bind resolves eight
 * children by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Otherwise it hands them to the private constructor, and getRoot returns the stored root.
 * Because the two pin fields share a type, the cast cannot tell them apart, and each field depends
 * on its own id.
 */
package de.talrato.c24.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.pininputview.PinInputView;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Root view type: androidx.coordinatorlayout.widget.CoordinatorLayout
 */
public final class PinCodeBinding implements ViewBinding {
  public final CoordinatorLayout root;
  public final C24ToolbarView customToolbar;
  /**
   * Looked up by R.id.pinCode. pinConfirmationCode below has the same type and comes from its own
   * id, so swapping the two ids in the layout would swap the fields without any error.
   */
  public final PinInputView pinCode;
  public final PinInputView pinConfirmationCode;
  public final FullScreenLoadingView progressBarOverlay;
  public final NestedScrollView scrollView;
  public final TitleAndExplanationView securityTitleAndExplanation;

  /**
   * bind passes the views in lookup order, and every argument has already passed its null check.
   */
  private PinCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull C24ToolbarView customToolbar,
      @NonNull PinInputView pinCode, @NonNull PinInputView pinConfirmationCode,
      @NonNull FullScreenLoadingView progressBarOverlay, @NonNull PromoCodeAcceptedBannerView promoCodeBanner,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayoutCompat scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.root = rootView;
    this.customToolbar = customToolbar;
    this.pinCode = pinCode;
    this.pinConfirmationCode = pinConfirmationCode;
    this.progressBarOverlay = progressBarOverlay;
    this.scrollView = scrollView;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Throws a NullPointerException if any of the eight children is missing. Throws a
   * ClassCastException if a found view or the root has a different type than its cast expects.
   */
  public static PinCodeBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each break leaves this block with id still set, so control reaches the throw below instead
    // of the return.
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.pinCode;
      PinInputView pinCode = (PinInputView) ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pinConfirmationCode;
      PinInputView pinConfirmationCode = (PinInputView) ViewBindings.findChildViewById(rootView, id);
      if (pinConfirmationCode == null) {
        break missingId;
      }

      id = R.id.progressBarOverlay;
      FullScreenLoadingView progressBarOverlay = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarOverlay == null) {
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

      // Here scrollViewContainer is cast to LinearLayoutCompat, not to the ConstraintLayout used
      // by other bindings in this package, so the layout must declare that type for this id.
      id = R.id.scrollViewContainer;
      LinearLayoutCompat scrollViewContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      return new PinCodeBinding((CoordinatorLayout) rootView, customToolbar, pinCode,
          pinConfirmationCode, progressBarOverlay, promoCodeBanner, scrollView, scrollViewContainer,
          securityTitleAndExplanation);
    }
    // Example: with every view present except progressBarOverlay, the checks stop at that lookup
    // and the message names progressBarOverlay. The promo banner and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
