/*
 * Binds the phone number entry form. The CoordinatorLayout root holds a toolbar, a dropdown
 * selector with its hint, an error text, a joint account banner, a phone number input and its
 * container, a promo code banner and a ComposeView promo code button, scroll view parts, a title
 * view and a next button. bind looks up fifteen children in a fixed order and throws on the first
 * one that is absent, so a returned binding has every field set. Eleven children are kept as
 * fields, while the hint, joint account banner, linearLayoutCompat and scrollViewContainer are
 * only checked for presence.
 */
package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SecurityPhoneNumberFormBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  /**
   * dropDownSelectorAutoComplete and dropdownSelectorInput differ only in letter case but have
   * separate IDs and separate lookups, so edits must keep the two names apart.
   */
  public final MaterialAutoCompleteTextView dropDownSelectorAutoComplete;

  public final TextInputLayout dropdownSelectorInput;

  public final TextView errorText;

  public final LoadingButton nextButton;

  public final TextInputLayout phoneNumberContainer;

  public final TextInputEditText phoneNumberInput;

  public final PromoCodeAcceptedBannerView promoCodeBanner;

  public final ComposeView promoCodeButton;

  public final NestedScrollView scrollView;

  public final TitleAndExplanationView securityTitleAndExplanation;

  /**
   * The sixteen parameters come in the order the bind call supplies them. Because errorText and
   * dropdownSelectorInputHint are both TextView, and phoneNumberContainer and
   * dropdownSelectorInput are both TextInputLayout, swapping either pair would still compile but
   * would attach the wrong views.
   */
  private SecurityPhoneNumberFormBinding(@NonNull CoordinatorLayout root,
      @NonNull C24ToolbarView customToolbar,
      @NonNull MaterialAutoCompleteTextView dropDownSelectorAutoComplete,
      @NonNull TextInputLayout dropdownSelectorInput,
      @NonNull TextView dropdownSelectorInputHint, @NonNull TextView errorText,
      @NonNull JointAccountBannerView jointAccountBanner,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LoadingButton nextButton,
      @NonNull TextInputLayout phoneNumberContainer, @NonNull TextInputEditText phoneNumberInput,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull ComposeView promoCodeButton,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.dropDownSelectorAutoComplete = dropDownSelectorAutoComplete;
    this.dropdownSelectorInput = dropdownSelectorInput;
    this.errorText = errorText;
    this.nextButton = nextButton;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberInput = phoneNumberInput;
    this.promoCodeBanner = promoCodeBanner;
    this.promoCodeButton = promoCodeButton;
    this.scrollView = scrollView;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static SecurityPhoneNumberFormBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // The message names only one missing ID even when several children are absent. For example,
    // with promoCodeButton and scrollView both missing, the promoCodeButton lookup breaks first,
    // so the message names promoCodeButton and not scrollView.
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dropDownSelectorAutoComplete;
      MaterialAutoCompleteTextView dropDownSelectorAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (dropDownSelectorAutoComplete == null) {
        break missingId;
      }

      id = R.id.dropdownSelectorInput;
      TextInputLayout dropdownSelectorInput = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSelectorInput == null) {
        break missingId;
      }

      id = R.id.dropdownSelectorInputHint;
      TextView dropdownSelectorInputHint = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSelectorInputHint == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.jointAccountBanner;
      JointAccountBannerView jointAccountBanner = ViewBindings.findChildViewById(rootView, id);
      if (jointAccountBanner == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      TextInputLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBanner == null) {
        break missingId;
      }

      id = R.id.promoCodeButton;
      ComposeView promoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeButton == null) {
        break missingId;
      }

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

      // The root is cast here, after all fifteen lookups, so a layout that lacks a child reports
      // that child even if its root is not a CoordinatorLayout.
      return new SecurityPhoneNumberFormBinding((CoordinatorLayout) rootView, customToolbar,
          dropDownSelectorAutoComplete, dropdownSelectorInput, dropdownSelectorInputHint,
          errorText, jointAccountBanner, linearLayoutCompat, nextButton, phoneNumberContainer,
          phoneNumberInput, promoCodeBanner, promoCodeButton, scrollView, scrollViewContainer,
          securityTitleAndExplanation);
    }
    // getResourceName renders the stored ID as package:type/entry, so when the phone number field
    // is absent the message ends with id/phoneNumberInput.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException when bind runs, not as a null field found
    // later by code that uses the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
