/*
 * Binds a security layout with a biometrics icon, a PinInputView, a password field with its
 * TextInputLayout, two C24Button actions, a loading view and a next button. bind looks up every
 * required child by ID in alphabetical order of the ID names, and casts the root to
 * CoordinatorLayout right after the constraintLayout lookup. It throws a NullPointerException
 * naming the first ID it could not find. Otherwise the private constructor stores ten views plus
 * the root as public final fields, and getRoot returns the root that bind received.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.pininputview.PinInputView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SecurityPasswordPinBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView biometricsIcon;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final C24Button passwordForgotten;

  @NonNull
  public final PinInputView pinCode;

  @NonNull
  public final C24Button pinForgotten;

  @NonNull
  public final FullScreenLoadingView progressBar;

  @NonNull
  public final MaterialAutoCompleteTextView securityPassword;

  @NonNull
  public final TextInputLayout securityPasswordContainer;

  @NonNull
  public final TextView subTitleText;

  /**
   * Arguments are matched by position, and some share a type: two C24Button and two
   * CoordinatorLayout. Swapping passwordForgotten and pinForgotten in the call in bind would
   * compile yet attach each field to the other button. bind requires contentView,
   * coordinatorLayout, linearLayout and scrollView, but no field keeps them.
   */
  private SecurityPasswordPinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView biometricsIcon, @NonNull ConstraintLayout contentView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull C24ToolbarView customToolbar,
      @NonNull LinearLayout linearLayout, @NonNull LoadingButton nextButton,
      @NonNull C24Button passwordForgotten, @NonNull PinInputView pinCode,
      @NonNull C24Button pinForgotten, @NonNull FullScreenLoadingView progressBar,
      @NonNull NestedScrollView scrollView,
      @NonNull MaterialAutoCompleteTextView securityPassword,
      @NonNull TextInputLayout securityPasswordContainer, @NonNull TextView subTitleText) {
    this.rootView = rootView;
    this.biometricsIcon = biometricsIcon;
    this.customToolbar = customToolbar;
    this.nextButton = nextButton;
    this.passwordForgotten = passwordForgotten;
    this.pinCode = pinCode;
    this.pinForgotten = pinForgotten;
    this.progressBar = progressBar;
    this.securityPassword = securityPassword;
    this.securityPasswordContainer = securityPasswordContainer;
    this.subTitleText = subTitleText;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Pass the root of the inflated layout. ViewBindings.findChildViewById searches the views
   * beneath rootView and returns null when none has the ID, which triggers the break below.
   */
  @NonNull
  public static SecurityPasswordPinBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the throw after it, so a binding with some
    // views missing is never constructed.
    missingId: {
      id = R.id.biometricsIcon;
      AppCompatImageView biometricsIcon = ViewBindings.findChildViewById(rootView, id);
      if (biometricsIcon == null) {
        break missingId;
      }

      // The local is named contentView but the ID is constraintLayout, so a failure here reports
      // constraintLayout in the message.
      id = R.id.constraintLayout;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // This CoordinatorLayout is just the root cast, the same object later stored as rootView.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.passwordForgotten;
      C24Button passwordForgotten = ViewBindings.findChildViewById(rootView, id);
      if (passwordForgotten == null) {
        break missingId;
      }

      id = R.id.pinCode;
      PinInputView pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pinForgotten;
      C24Button pinForgotten = ViewBindings.findChildViewById(rootView, id);
      if (pinForgotten == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.securityPassword;
      MaterialAutoCompleteTextView securityPassword = ViewBindings.findChildViewById(rootView, id);
      if (securityPassword == null) {
        break missingId;
      }

      id = R.id.securityPasswordContainer;
      TextInputLayout securityPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (securityPasswordContainer == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // The root is cast a second time; this cannot fail, because the earlier cast of the same
      // object already succeeded.
      return new SecurityPasswordPinBinding((CoordinatorLayout) rootView, biometricsIcon,
          contentView, coordinatorLayout, customToolbar, linearLayout, nextButton, passwordForgotten,
          pinCode, pinForgotten, progressBar, scrollView, securityPassword, securityPasswordContainer,
          subTitleText);
    }
    // Reached only through a break. The resource name of the first missing ID becomes part of the
    // exception message: for example securityPassword, when all views checked before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
