/*
 * Maps a pre-filling layout to typed fields: email and password inputs with their TextInputLayout
 * containers, forgot-password and skip text views, a loading next button, a toolbar and a title
 * block. bind looks up twelve required ids below the given root, in alphabetical order of id name.
 * It stops at the first missing id and throws a NullPointerException naming it. Only after all
 * lookups succeed does it cast the root to CoordinatorLayout and call the private constructor.
 * Callers then use the public fields, and getRoot returns the root.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PreFillingBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view passed to bind after all child lookups.
   */
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  public final TextInputLayout emailContainer;

  public final MaterialAutoCompleteTextView emailInput;

  /**
   * Declared as TextView, so the cast in bind accepts any TextView subclass under this id, a
   * Button included.
   */
  public final TextView passwordForgotten;

  public final LoadingButton preFillingNextButton;

  /**
   * Typed MaterialAutoCompleteTextView, so the layout must declare that class or a subclass under
   * the securityPassword id for bind's cast to pass.
   */
  public final MaterialAutoCompleteTextView securityPassword;

  public final TextInputLayout securityPasswordContainer;

  public final TitleAndExplanationView securityTitleAndExplanation;

  public final TextView skipPreFillingButton;

  /**
   * Private; bind passes the views in lookup order with the root first, each already checked
   * non-null.
   */
  private PreFillingBinding(@NonNull CoordinatorLayout root, @NonNull C24ToolbarView customToolbar,
      @NonNull TextInputLayout emailContainer, @NonNull MaterialAutoCompleteTextView emailInput,
      @NonNull LinearLayout linearLayout, @NonNull TextView passwordForgotten,
      @NonNull LoadingButton preFillingNextButton, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer,
      @NonNull MaterialAutoCompleteTextView securityPassword, @NonNull TextInputLayout securityPasswordContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation, @NonNull TextView skipPreFillingButton) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.emailContainer = emailContainer;
    this.emailInput = emailInput;
    this.passwordForgotten = passwordForgotten;
    this.preFillingNextButton = preFillingNextButton;
    this.securityPassword = securityPassword;
    this.securityPasswordContainer = securityPasswordContainer;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
    this.skipPreFillingButton = skipPreFillingButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Binds an already inflated tree and never returns null; a missing id throws a
   * NullPointerException and a view of the wrong class a ClassCastException.
   */
  public static PreFillingBinding bind(View rootView) {
    // Updated before every lookup, so after a break it holds the id that was not found.
    int id;
    // A break jumps past the return to the throw; ids after the first missing one are not checked.
    missingId: {
      id = R.id.customToolbar;
      // findChildViewById searches below rootView and returns null for an absent id.
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      TextInputLayout emailContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailInput;
      MaterialAutoCompleteTextView emailInput = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // Looked up and null-checked like the others, so a layout without this id fails bind even
      // though no field keeps this view.
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.passwordForgotten;
      TextView passwordForgotten = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordForgotten == null) {
        break missingId;
      }

      id = R.id.preFillingNextButton;
      LoadingButton preFillingNextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (preFillingNextButton == null) {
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

      id = R.id.securityPassword;
      MaterialAutoCompleteTextView securityPassword = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (securityPassword == null) {
        break missingId;
      }

      id = R.id.securityPasswordContainer;
      TextInputLayout securityPasswordContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityPasswordContainer == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      id = R.id.skipPreFillingButton;
      TextView skipPreFillingButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipPreFillingButton == null) {
        break missingId;
      }

      // The root cast happens here, so a root of the wrong class is reported only after all twelve
      // ids were found.
      return new PreFillingBinding((CoordinatorLayout) rootView, customToolbar, emailContainer,
          emailInput, linearLayout, passwordForgotten, preFillingNextButton, scrollView,
          scrollViewContainer, securityPassword, securityPasswordContainer,
          securityTitleAndExplanation, skipPreFillingButton);
    }
    // getResourceName yields the package:type/entry name, so a missing emailInput gives a message
    // ending in id/emailInput.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the id name, rather than leaving a null field for later code to trip
    // over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
