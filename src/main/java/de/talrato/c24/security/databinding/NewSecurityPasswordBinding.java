/*
 * Wraps an inflated layout whose root is a CoordinatorLayout and exposes its views as public final
 * fields. The static bind method looks up each expected child by id under the given root and stops
 * at the first one that is absent. It then throws a NullPointerException that names that id. When
 * every child is found, bind passes them to the private constructor, which stores the root and
 * nine children. getRoot hands back the stored root, so callers bind once and then read fields
 * from the returned object instead of searching the tree again.
 */
package de.talrato.c24.security.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.newPasswordInput.NewPasswordInputFieldView;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Root view type: androidx.coordinatorlayout.widget.CoordinatorLayout
 */
public final class NewSecurityPasswordBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to CoordinatorLayout; getRoot returns it.
   */
  public final CoordinatorLayout root;
  public final MaterialAutoCompleteTextView confirmSecurityPassword;
  public final TextInputLayout confirmSecurityPasswordContainer;
  public final C24ToolbarView customToolbar;
  public final JointAccountBannerView jointAccountBanner;
  public final LoadingButton nextButton;
  public final NewPasswordInputFieldView password;
  public final PromoCodeAcceptedBannerView promoCodeBanner;
  public final NestedScrollView scrollView;
  public final TitleAndExplanationView securityTitleAndExplanation;

  /**
   * bind calls this only after every lookup has returned non-null, so each argument is a view
   * found under the root, passed in lookup order.
   */
  private NewSecurityPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialAutoCompleteTextView confirmSecurityPassword,
      @NonNull TextInputLayout confirmSecurityPasswordContainer, @NonNull C24ToolbarView customToolbar,
      @NonNull JointAccountBannerView jointAccountBanner, @NonNull LoadingButton nextButton,
      @NonNull NewPasswordInputFieldView password, @NonNull PromoCodeAcceptedBannerView promoCodeBanner,
      @NonNull CoordinatorLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.root = rootView;
    this.confirmSecurityPassword = confirmSecurityPassword;
    this.confirmSecurityPasswordContainer = confirmSecurityPasswordContainer;
    this.customToolbar = customToolbar;
    this.jointAccountBanner = jointAccountBanner;
    this.nextButton = nextButton;
    this.password = password;
    this.promoCodeBanner = promoCodeBanner;
    this.scrollView = scrollView;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Returns a binding for rootView or throws a NullPointerException when an expected child is
   * missing. A root that is not a CoordinatorLayout fails with ClassCastException at the cast to
   * rootLayout, which runs only after the first seven children are found.
   */
  public static NewSecurityPasswordBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each break missingId leaves this block with id still holding the id that failed, skips the
    // return and lands on the message lookup below. The String variable of the same name further
    // down does not clash because Java keeps labels in a separate namespace.
    missingId: {
      // id is set before each lookup rather than after, so a break always reports the view that
      // was just missing.
      id = R.id.confirmSecurityPassword;
      // findChildViewById searches under rootView and returns null when no view carries the id.
      // The cast assumes the layout declares this id with this view type; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      MaterialAutoCompleteTextView confirmSecurityPassword = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmSecurityPassword == null) {
        break missingId;
      }

      id = R.id.confirmSecurityPasswordContainer;
      TextInputLayout confirmSecurityPasswordContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmSecurityPasswordContainer == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.jointAccountBanner;
      JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.findChildViewById(rootView, id);
      if (jointAccountBanner == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.password;
      NewPasswordInputFieldView password = (NewPasswordInputFieldView) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = (PromoCodeAcceptedBannerView) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBanner == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type throws ClassCastException here
      // even though scrollView and the later children have not been checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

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

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      return new NewSecurityPasswordBinding((CoordinatorLayout) rootView, confirmSecurityPassword,
          confirmSecurityPasswordContainer, customToolbar, jointAccountBanner, nextButton, password,
          promoCodeBanner, rootLayout, scrollView, scrollViewContainer, securityTitleAndExplanation);
    }
    // Example: if the layout lacks nextButton, the four checks before it pass, id equals
    // R.id.nextButton at the break, and getResourceName turns it into a name of the form
    // package:id/nextButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it; bind either returns a
    // complete binding or nothing at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
