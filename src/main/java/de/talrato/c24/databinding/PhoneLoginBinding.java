/*
 * Binds a phone-number and PIN login screen: a back button, a logo, two text input layouts each
 * with its own edit field, and buttons for login, changing the number and a forgotten PIN, inside
 * an inner container. bind checks twelve children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it casts the root to
 * CoordinatorLayout and passes all views to the private constructor. Ten of them become public
 * final fields alongside the root.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

public final class PhoneLoginBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppCompatImageView backButton;

  public final AppCompatImageView c24logo;

  public final C24Button changePhoneNumber;

  public final ConstraintLayout innerContainer;

  public final LoadingButton loginButton;

  /**
   * Typed as the TextInputLayout wrapper; the editable field inside it is phoneNumberInput.
   */
  public final TextInputLayout phoneNumberEditText;

  public final TextInputEditText phoneNumberInput;

  public final C24Button pinForgotten;

  /**
   * Typed as the TextInputLayout wrapper; the editable field inside it is pinNumberInput.
   */
  public final TextInputLayout pinNumberEditText;

  public final TextInputEditText pinNumberInput;

  /**
   * Only bind calls this, so each argument has already passed a null check.
   */
  private PhoneLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView c24logo, @NonNull C24Button changePhoneNumber,
      @NonNull Guideline guidelineTop, @NonNull ConstraintLayout innerContainer,
      @NonNull LoadingButton loginButton, @NonNull TextInputLayout phoneNumberEditText,
      @NonNull TextInputEditText phoneNumberInput, @NonNull C24Button pinForgotten,
      @NonNull TextInputLayout pinNumberEditText, @NonNull TextInputEditText pinNumberInput,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.c24logo = c24logo;
    this.changePhoneNumber = changePhoneNumber;
    this.innerContainer = innerContainer;
    this.loginButton = loginButton;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInput = phoneNumberInput;
    this.pinForgotten = pinForgotten;
    this.pinNumberEditText = pinNumberEditText;
    this.pinNumberInput = pinNumberInput;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run top to bottom in the order shown. That order decides which id the error names
   * when several views are missing.
   */
  public static PhoneLoginBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.c24logo;
      AppCompatImageView c24logo = ViewBindings.findChildViewById(rootView, R.id.c24logo);
      if (c24logo == null) {
        break missingId;
      }

      id = R.id.changePhoneNumber;
      C24Button changePhoneNumber = ViewBindings.findChildViewById(rootView, R.id.changePhoneNumber);
      if (changePhoneNumber == null) {
        break missingId;
      }

      // A Guideline is a layout helper, but it still counts as required: if the layout drops it,
      // bind throws for guidelineTop even though every visible control exists.
      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.guidelineTop);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.innerContainer;
      ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, R.id.innerContainer);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.loginButton;
      LoadingButton loginButton = ViewBindings.findChildViewById(rootView, R.id.loginButton);
      if (loginButton == null) {
        break missingId;
      }

      // Each text input layout and its edit field have separate ids, so both must exist. Removing
      // only the inner field fails at phoneNumberInput, after phoneNumberEditText was found.
      id = R.id.phoneNumberEditText;
      TextInputLayout phoneNumberEditText = ViewBindings.findChildViewById(rootView, R.id.phoneNumberEditText);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, R.id.phoneNumberInput);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.pinForgotten;
      C24Button pinForgotten = ViewBindings.findChildViewById(rootView, R.id.pinForgotten);
      if (pinForgotten == null) {
        break missingId;
      }

      id = R.id.pinNumberEditText;
      TextInputLayout pinNumberEditText = ViewBindings.findChildViewById(rootView, R.id.pinNumberEditText);
      if (pinNumberEditText == null) {
        break missingId;
      }

      id = R.id.pinNumberInput;
      TextInputEditText pinNumberInput = ViewBindings.findChildViewById(rootView, R.id.pinNumberInput);
      if (pinNumberInput == null) {
        break missingId;
      }

      // scrollView is checked last, so a layout missing only the scroll view passes eleven lookups
      // before failing here.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a root that is not a CoordinatorLayout throws
      // ClassCastException instead of the missing-view error.
      return new PhoneLoginBinding((CoordinatorLayout) rootView, backButton, c24logo,
          changePhoneNumber, guidelineTop, innerContainer, loginButton, phoneNumberEditText,
          phoneNumberInput, pinForgotten, pinNumberEditText, pinNumberInput, scrollView);
    }
    // For example, a missing pinForgotten leaves id = R.id.pinForgotten, giving a message that
    // ends in id/pinForgotten.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
