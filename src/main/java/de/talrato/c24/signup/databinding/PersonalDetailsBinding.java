/*
 * Maps a personal-details form layout to typed fields: birth-place and nationality inputs with
 * their TextInputLayout containers, a date input, a loading next button, banners, a toolbar and a
 * scroll view. bind looks up twelve required ids below the given root in a fixed order and casts
 * each one to its expected class. It breaks out at the first missing id and throws a
 * NullPointerException naming it. Otherwise it casts the root to CoordinatorLayout and passes
 * everything to the private constructor. The public fields then serve callers, and getRoot returns
 * the root.
 */
package de.talrato.c24.signup.databinding;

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
import de.talrato.c24.commonui.views.dateinput.DateInputView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.signup.views.InstantAutoCompleteTextView;

public final class PersonalDetailsBinding implements ViewBinding {
  /**
   * The top view, cast from the view passed to bind; a root of another class throws a
   * ClassCastException there.
   */
  public final CoordinatorLayout root;

  /**
   * Container and input have separate ids, so bind looks both up and both are exposed; the
   * nationality pair follows the same pattern.
   */
  public final TextInputLayout birthPlaceContainer;

  public final MaterialAutoCompleteTextView birthPlaceInput;

  public final DateInputView birthday;

  public final C24ToolbarView customToolbar;

  public final JointAccountBannerView jointAccountBanner;

  public final TextInputLayout nationalityContainer;

  /**
   * Typed InstantAutoCompleteTextView, so the layout must declare that class or a subclass under
   * this id for the cast in bind to pass.
   */
  public final InstantAutoCompleteTextView nationalityInput;

  public final LoadingButton nextButton;

  public final NestedScrollView scrollView;

  public final TitleAndExplanationView securityTitleAndExplanation;

  private PersonalDetailsBinding(@NonNull CoordinatorLayout root,
      @NonNull TextInputLayout birthPlaceContainer,
      @NonNull MaterialAutoCompleteTextView birthPlaceInput, @NonNull DateInputView birthday,
      @NonNull C24ToolbarView customToolbar, @NonNull JointAccountBannerView jointAccountBanner,
      @NonNull TextInputLayout nationalityContainer, @NonNull InstantAutoCompleteTextView nationalityInput,
      @NonNull LoadingButton nextButton, @NonNull PromoCodeAcceptedBannerView promoCodeBanner,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.root = root;
    this.birthPlaceContainer = birthPlaceContainer;
    this.birthPlaceInput = birthPlaceInput;
    this.birthday = birthday;
    this.customToolbar = customToolbar;
    this.jointAccountBanner = jointAccountBanner;
    this.nationalityContainer = nationalityContainer;
    this.nationalityInput = nationalityInput;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Binds an already inflated tree and never returns null; the error path below is reached only
   * when one of the twelve ids has no view below rootView.
   */
  public static PersonalDetailsBinding bind(View rootView) {
    // Kept outside the labelled block and updated before each lookup, so the error code can name
    // the missing view.
    int id;
    // A break here skips the return and reaches the throw; lookups after the first missing id are
    // not attempted.
    missingId: {
      id = R.id.birthPlaceContainer;
      TextInputLayout birthPlaceContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (birthPlaceContainer == null) {
        break missingId;
      }

      id = R.id.birthPlaceInput;
      // findChildViewById yields null for an absent id; a view present under the id but of another
      // class fails this cast with a ClassCastException instead.
      MaterialAutoCompleteTextView birthPlaceInput = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (birthPlaceInput == null) {
        break missingId;
      }

      id = R.id.birthday;
      DateInputView birthday = (DateInputView) ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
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

      id = R.id.nationalityContainer;
      TextInputLayout nationalityContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nationalityContainer == null) {
        break missingId;
      }

      id = R.id.nationalityInput;
      InstantAutoCompleteTextView nationalityInput = (InstantAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (nationalityInput == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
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

      // The root is cast only after every lookup succeeds, so a missing child id is reported
      // before a wrong root type.
      return new PersonalDetailsBinding((CoordinatorLayout) rootView, birthPlaceContainer,
          birthPlaceInput, birthday, customToolbar, jointAccountBanner, nationalityContainer,
          nationalityInput, nextButton, promoCodeBanner, scrollView, scrollViewContainer,
          securityTitleAndExplanation);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing nextButton gives a
    // message ending in id/nextButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the id name, rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
