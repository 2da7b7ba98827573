/*
 * Gives typed access to the views of an already inflated PIN and password confirmation layout with
 * a CoordinatorLayout root, in a variant where the full-screen loading view carries the id
 * progressBar. bind checks fourteen child ids one after another and casts each to its expected
 * class. It builds the binding only if all are found, and the first absent id ends the search with
 * an exception. The constructor keeps the views in public final fields and makes the alias fields
 * refer to the same objects, so both names reach one view.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.pininputview.PinInputView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PinSecurityLoadingBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppCompatImageView biometricsIcon;

  public final C24ToolbarView customToolbar;

  public final TextView descriptionText;

  public final LoadingButton nextButton;

  /**
   * Comes from the view with id passwordForgotten; the alias passwordForgotten holds this same
   * button.
   */
  public final C24Button passwordForgottenButton;

  /**
   * Comes from the view with id pinCode, which the alias pinCode also refers to.
   */
  public final PinInputView pinCodeInput;

  public final C24Button pinForgottenButton;

  /**
   * A FullScreenLoadingView despite its name, found under the id progressBar.
   */
  public final FullScreenLoadingView progressBar;

  public final MaterialAutoCompleteTextView securityPassword;

  /**
   * Comes from the view with id securityPasswordContainer; the alias of that name is the same
   * layout.
   */
  public final TextInputLayout securityPasswordLayout;

  public final TextView subTitleText;

  /** The views above under the names the planned transaction verification screen uses. */
  public final C24ToolbarView toolbar;

  public final PinInputView pinCode;

  public final TextInputLayout securityPasswordContainer;

  public final C24Button pinForgotten;

  public final C24Button passwordForgotten;

  private PinSecurityLoadingBinding(
      @NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView biometricsIcon,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout rootView_,
      @NonNull C24ToolbarView customToolbar, @NonNull TextView descriptionText,
      @NonNull LoadingButton nextButton, @NonNull C24Button passwordForgottenButton,
      @NonNull PinInputView pinCodeInput, @NonNull C24Button pinForgottenButton,
      @NonNull FullScreenLoadingView progressBar, @NonNull NestedScrollView scrollView,
      @NonNull AppBarLayout securityAppBar,
      @NonNull MaterialAutoCompleteTextView securityPassword,
      @NonNull TextInputLayout securityPasswordLayout, @NonNull TextView subTitleText) {
    this.rootView = rootView;
    this.biometricsIcon = biometricsIcon;
    this.customToolbar = customToolbar;
    this.descriptionText = descriptionText;
    this.nextButton = nextButton;
    this.passwordForgottenButton = passwordForgottenButton;
    this.pinCodeInput = pinCodeInput;
    this.pinForgottenButton = pinForgottenButton;
    this.progressBar = progressBar;
    this.securityPassword = securityPassword;
    this.securityPasswordLayout = securityPasswordLayout;
    this.subTitleText = subTitleText;
    // No new lookup happens here: each alias is the argument already stored above, e.g. pinCode ==
    // pinCodeInput.
    this.toolbar = customToolbar;
    this.pinCode = pinCodeInput;
    this.securityPasswordContainer = securityPasswordLayout;
    this.pinForgotten = pinForgottenButton;
    this.passwordForgotten = passwordForgottenButton;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Never returns null: either every required view is present and a binding comes back, or an
   * exception is thrown. rootView must be the CoordinatorLayout root of this layout.
   */
  public static PinSecurityLoadingBinding bind(View rootView) {
    // Set before each lookup, so a break leaves it naming the view that was not found.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.biometricsIcon;
      AppCompatImageView biometricsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (biometricsIcon == null) {
        break missingId;
      }

      // constraintLayout, scrollView and securityAppBar are required by these checks even though
      // the binding keeps no field for them.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Runs after only two lookups; a non-CoordinatorLayout root with biometricsIcon and
      // constraintLayout present fails here with ClassCastException, before any later view is
      // checked.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.passwordForgotten;
      C24Button passwordForgottenButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (passwordForgottenButton == null) {
        break missingId;
      }

      id = R.id.pinCode;
      PinInputView pinCodeInput = (PinInputView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInput == null) {
        break missingId;
      }

      id = R.id.pinForgotten;
      C24Button pinForgottenButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
      if (pinForgottenButton == null) {
        break missingId;
      }

      // A view under this id of another class than FullScreenLoadingView makes the cast throw
      // ClassCastException rather than reporting a missing view.
      id = R.id.progressBar;
      FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.securityPassword;
      MaterialAutoCompleteTextView securityPassword = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (securityPassword == null) {
        break missingId;
      }

      id = R.id.securityPasswordContainer;
      TextInputLayout securityPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityPasswordLayout == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; rootView goes in twice, as the root and as
      // rootView_, which are one object.
      return new PinSecurityLoadingBinding((CoordinatorLayout) rootView, biometricsIcon,
          constraintLayout, rootView_, customToolbar, descriptionText, nextButton,
          passwordForgottenButton, pinCodeInput, pinForgottenButton, progressBar, scrollView,
          securityAppBar, securityPassword, securityPasswordLayout, subTitleText);
    }
    // For an absent progressBar view the message reads "Missing required view with ID: " followed
    // by package:id/progressBar, the full name getResourceName gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
