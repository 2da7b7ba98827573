package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.P;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.b;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;

/**
 * The phone and PIN fields each come as a pair. The *EditText fields are the TextInputLayout
 * containers, and the *Input fields are the TextInputEditText views that hold the text.
 */
public final class PhoneLoginBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppCompatImageView backButton;

  public final AppCompatImageView c24logo;

  public final C24Button changePhoneNumber;

  public final ConstraintLayout innerContainer;

  public final LoadingButton loginButton;

  public final TextInputLayout phoneNumberEditText;

  public final TextInputEditText phoneNumberInput;

  public final C24Button pinForgotten;

  public final TextInputLayout pinNumberEditText;

  public final TextInputEditText pinNumberInput;

  /**
   * guidelineTop and scrollView must exist for bind to succeed but are not stored. This class
   * exposes neither, yet removing either from the layout makes bind throw.
   */
  private PhoneLoginBinding(@P CoordinatorLayout rootView, @P AppCompatImageView backButton,
      @P AppCompatImageView c24logo, @P C24Button changePhoneNumber,
      @P Guideline guidelineTop, @P ConstraintLayout innerContainer,
      @P LoadingButton loginButton, @P TextInputLayout phoneNumberEditText,
      @P TextInputEditText phoneNumberInput, @P C24Button pinForgotten,
      @P TextInputLayout pinNumberEditText, @P TextInputEditText pinNumberInput,
      @P NestedScrollView scrollView) {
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
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CoordinatorLayout. That cast happens only in the return, after all twelve
   * lookups succeed, so a missing child is reported before a wrong root type.
   */
  public static PhoneLoginBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // id is assigned ahead of every lookup so the message names the view that was absent. Keep
      // that pairing when adding or reordering lookups.
      id = R.id.backButton;
      AppCompatImageView backButton = b.a(R.id.backButton, rootView);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.c24logo;
      AppCompatImageView c24logo = b.a(R.id.c24logo, rootView);
      if (c24logo == null) {
        break missingId;
      }

      id = R.id.changePhoneNumber;
      C24Button changePhoneNumber = b.a(R.id.changePhoneNumber, rootView);
      if (changePhoneNumber == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = b.a(R.id.guidelineTop, rootView);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.innerContainer;
      ConstraintLayout innerContainer = b.a(R.id.innerContainer, rootView);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.loginButton;
      LoadingButton loginButton = b.a(R.id.loginButton, rootView);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputLayout phoneNumberEditText = b.a(R.id.phoneNumberEditText, rootView);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputEditText phoneNumberInput = b.a(R.id.phoneNumberInput, rootView);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.pinForgotten;
      C24Button pinForgotten = b.a(R.id.pinForgotten, rootView);
      if (pinForgotten == null) {
        break missingId;
      }

      id = R.id.pinNumberEditText;
      TextInputLayout pinNumberEditText = b.a(R.id.pinNumberEditText, rootView);
      if (pinNumberEditText == null) {
        break missingId;
      }

      id = R.id.pinNumberInput;
      TextInputEditText pinNumberInput = b.a(R.id.pinNumberInput, rootView);
      if (pinNumberInput == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = b.a(R.id.scrollView, rootView);
      if (scrollView == null) {
        break missingId;
      }

      return new PhoneLoginBinding((CoordinatorLayout) rootView, backButton, c24logo,
          changePhoneNumber, guidelineTop, innerContainer, loginButton, phoneNumberEditText,
          phoneNumberInput, pinForgotten, pinNumberEditText, pinNumberInput, scrollView);
    }
    // Only reachable through break missingId; id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
