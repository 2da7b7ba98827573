/*
 * Binds the gender-and-name layout to final fields. The layout holds three Chip views, a ChipGroup
 * with an error TextView, first- and last-name inputs with their TextInputLayout wrappers, and a
 * LoadingButton. bind looks up each id in order under the inflated root and leaves the labeled
 * block at the first miss, throwing a NullPointerException with that id's resource name. When
 * every view is present, it returns an instance built through the private constructor. getRoot
 * returns the CoordinatorLayout passed to bind.
 */
package de.talrato.c24.signup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.banners.JointAccountBannerView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind constructs instances; fields are assigned once and never change.
 */
public final class GenderNameBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final C24ToolbarView customToolbar;

  /**
   * diverse, female and male are all Chip, so ids swapped among them in the layout cast cleanly
   * and bind cannot notice the mix-up.
   */
  @NonNull
  public final Chip diverse;

  @NonNull
  public final Chip female;

  /**
   * firstName and lastName share the type MaterialAutoCompleteTextView, so the same swap risk
   * applies between them and their TextInputLayout containers.
   */
  @NonNull
  public final MaterialAutoCompleteTextView firstName;

  @NonNull
  public final TextInputLayout firstNameContainer;

  /**
   * Holds the ChipGroup view itself; the binding keeps no selection state, so the chosen chip is
   * read from this group or from the chip fields.
   */
  @NonNull
  public final ChipGroup gender;

  @NonNull
  public final TextView genderErrorText;

  @NonNull
  public final JointAccountBannerView jointAccountBanner;

  @NonNull
  public final MaterialAutoCompleteTextView lastName;

  @NonNull
  public final TextInputLayout lastNameContainer;

  @NonNull
  public final Chip male;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Reached only from bind, which passes views in lookup order; parameters must stay in that
   * order.
   */
  private GenderNameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull C24ToolbarView customToolbar, @NonNull Chip diverse, @NonNull Chip female,
      @NonNull MaterialAutoCompleteTextView firstName,
      @NonNull TextInputLayout firstNameContainer, @NonNull ChipGroup gender,
      @NonNull TextView genderErrorText, @NonNull JointAccountBannerView jointAccountBanner,
      @NonNull MaterialAutoCompleteTextView lastName, @NonNull TextInputLayout lastNameContainer,
      @NonNull Chip male, @NonNull LoadingButton nextButton,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer,
      @NonNull TitleAndExplanationView securityTitleAndExplanation) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.diverse = diverse;
    this.female = female;
    this.firstName = firstName;
    this.firstNameContainer = firstNameContainer;
    this.gender = gender;
    this.genderErrorText = genderErrorText;
    this.jointAccountBanner = jointAccountBanner;
    this.lastName = lastName;
    this.lastNameContainer = lastNameContainer;
    this.male = male;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
  }

  /**
   * Returns the root given to bind without a new lookup, so every call yields the same view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Requires every listed id under rootView. For example, if only male is missing, customToolbar
   * through lastNameContainer are found first, then the block is left with id equal to R.id.male,
   * and nextButton and later ids are never searched.
   */
  @NonNull
  public static GenderNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // break jumps to just after this block, keeping id set to the failed lookup; the success path
    // returns from inside and skips the throw.
    missingId: {
      // Lookups follow alphabetical order of view name, which decides the reported id when several
      // views are missing.
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.diverse;
      Chip diverse = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (diverse == null) {
        break missingId;
      }

      id = R.id.female;
      Chip female = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.firstName;
      MaterialAutoCompleteTextView firstName = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameContainer;
      TextInputLayout firstNameContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.gender;
      ChipGroup gender = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderErrorText;
      TextView genderErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genderErrorText == null) {
        break missingId;
      }

      id = R.id.jointAccountBanner;
      JointAccountBannerView jointAccountBanner = (JointAccountBannerView) ViewBindings.findChildViewById(rootView, id);
      if (jointAccountBanner == null) {
        break missingId;
      }

      id = R.id.lastName;
      MaterialAutoCompleteTextView lastName = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameContainer;
      TextInputLayout lastNameContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.male;
      Chip male = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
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

      // The root is cast to CoordinatorLayout only after all lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new GenderNameBinding((CoordinatorLayout) rootView, customToolbar, diverse, female,
          firstName, firstNameContainer, gender, genderErrorText, jointAccountBanner, lastName,
          lastNameContainer, male, nextButton, promoCodeBanner, scrollView, scrollViewContainer,
          securityTitleAndExplanation);
    }
    // Gives the package:type/entry resource name of the first missing id so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ensures callers never get an instance with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
