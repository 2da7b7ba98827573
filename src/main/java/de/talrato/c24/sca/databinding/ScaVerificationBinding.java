/*
 * Binds an inflated SCA verification layout: a PIN input view, a password input field, a
 * biometrics icon, hint and title texts, forgot-PIN and retry buttons, a next button and a
 * full-screen loading view. The static bind method resolves the required children by id one after
 * another and throws on the first one not found. It then passes the views to the private
 * constructor, which stores them in final fields. One field, the PIN error text, is filled by the
 * constructor's own findViewById call rather than by bind's checked sequence. getRoot hands back
 * the root the binding was created from.
 */
package de.talrato.c24.sca.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.newPasswordInput.DefaultPasswordInputFieldView;
import de.talrato.c24.commonui.views.pininputview.PinInputView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ScaVerificationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LoadingButton nextButton;

  public final FullScreenLoadingView scaConfirmLoadingView;

  public final C24ToolbarView scaCustomToolbar;

  public final AppCompatImageView scaVerificationBiometricsIconView;

  public final TextView scaVerificationHintTextView;

  public final C24Button scaVerificationPinCodeErrorRetryButton;

  public final C24Button scaVerificationPinCodeForgot;

  public final PinInputView scaVerificationPinCodeView;

  public final DefaultPasswordInputFieldView securityPassword;

  public final TextView title;

  /** The PIN error text under the PIN input (looked up by id; the screen shows and hides it). */
  public final TextView scaVerificationPinCodeError;

  /**
   * The first parameter is the root, and the second is an inner ConstraintLayout found among its
   * children. The two are separate views with separate lookups.
   */
  private ScaVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout,
      @NonNull LoadingButton nextButton, @NonNull FullScreenLoadingView scaConfirmLoadingView,
      @NonNull C24ToolbarView scaCustomToolbar, @NonNull AppCompatImageView scaVerificationBiometricsIconView,
      @NonNull TextView scaVerificationHintTextView,
      @NonNull C24Button scaVerificationPinCodeErrorRetryButton, @NonNull C24Button scaVerificationPinCodeForgot,
      @NonNull PinInputView scaVerificationPinCodeView, @NonNull NestedScrollView scaVerificationScrollView,
      @NonNull DefaultPasswordInputFieldView securityPassword, @NonNull TextView title) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.scaConfirmLoadingView = scaConfirmLoadingView;
    this.scaCustomToolbar = scaCustomToolbar;
    this.scaVerificationBiometricsIconView = scaVerificationBiometricsIconView;
    this.scaVerificationHintTextView = scaVerificationHintTextView;
    this.scaVerificationPinCodeErrorRetryButton = scaVerificationPinCodeErrorRetryButton;
    this.scaVerificationPinCodeForgot = scaVerificationPinCodeForgot;
    this.scaVerificationPinCodeView = scaVerificationPinCodeView;
    this.securityPassword = securityPassword;
    this.title = title;
    this.scaVerificationPinCodeError = rootView.findViewById(R.id.scaVerificationPinCodeError);
  }

  /**
   * Covariant return, so the root comes back typed as ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in alphabetical order of id name, from constraintLayout to title, and that order
   * fixes which id an error reports.
   */
  public static ScaVerificationBinding bind(View rootView) {
    int id;
    // Every null check breaks out of this block, which skips the constructor and moves on to
    // building the error.
    missingId: {
      id = R.id.constraintLayout;
      // A nested ConstraintLayout is required as well. findChildViewById searches the root's
      // descendants, so the root itself cannot satisfy this id.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scaConfirmLoadingView;
      FullScreenLoadingView scaConfirmLoadingView = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (scaConfirmLoadingView == null) {
        break missingId;
      }

      id = R.id.scaCustomToolbar;
      C24ToolbarView scaCustomToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (scaCustomToolbar == null) {
        break missingId;
      }

      id = R.id.scaVerificationBiometricsIconView;
      AppCompatImageView scaVerificationBiometricsIconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (scaVerificationBiometricsIconView == null) {
        break missingId;
      }

      id = R.id.scaVerificationHintTextView;
      TextView scaVerificationHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scaVerificationHintTextView == null) {
        break missingId;
      }

      id = R.id.scaVerificationPinCodeErrorRetryButton;
      C24Button scaVerificationPinCodeErrorRetryButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (scaVerificationPinCodeErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.scaVerificationPinCodeForgot;
      C24Button scaVerificationPinCodeForgot = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (scaVerificationPinCodeForgot == null) {
        break missingId;
      }

      id = R.id.scaVerificationPinCodeView;
      // The cast expects PinInputView; a view of another class under this id throws
      // ClassCastException rather than returning null.
      PinInputView scaVerificationPinCodeView = (PinInputView) ViewBindings.findChildViewById(rootView, id);
      if (scaVerificationPinCodeView == null) {
        break missingId;
      }

      id = R.id.scaVerificationScrollView;
      NestedScrollView scaVerificationScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scaVerificationScrollView == null) {
        break missingId;
      }

      id = R.id.securityPassword;
      // A password field that is missing stops binding just like any other required view.
      DefaultPasswordInputFieldView securityPassword = (DefaultPasswordInputFieldView) ViewBindings.findChildViewById(rootView, id);
      if (securityPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every required lookup has succeeded here. Casting the root to ConstraintLayout is the last
      // step that can still fail.
      return new ScaVerificationBinding((ConstraintLayout) rootView, constraintLayout, nextButton,
          scaConfirmLoadingView, scaCustomToolbar, scaVerificationBiometricsIconView,
          scaVerificationHintTextView, scaVerificationPinCodeErrorRetryButton, scaVerificationPinCodeForgot,
          scaVerificationPinCodeView, scaVerificationScrollView, securityPassword, title);
    }
    // Only a break leads here, so id is the first id missing. For example, if securityPassword and
    // title are both absent, securityPassword is named, because it is checked first.
    // getResourceName returns it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
