/*
 * Binds a layout rooted in a CoordinatorLayout. bind resolves seventeen child views by id in a
 * fixed order and passes them, with the root, to a private constructor. The constructor keeps
 * eleven of them as public final fields; the remaining lookups only have to succeed. The first
 * null lookup ends bind with a NullPointerException naming that id, and a root of another type
 * fails at its cast.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and filled once by the constructor.
 */
public final class PersonalDetailsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final MaterialCardView belowInfoCardView;

  public final HtmlTextView belowInfoText;

  public final C24ToolbarView customToolbar;

  public final TextView fullAddressCity;

  public final TextView fullAddressStreet;

  public final TextView name;

  public final LoadingButton nextButton;

  public final FullScreenLoadingView progressBar;

  public final HtmlTextView subTitleText;

  public final TextView termsAndConditions;

  public final TitleAndExplanationView titleAndExplanation;

  /**
   * Of the nineteen parameters, addressTitle, constraintLayout, coordinatorLayout,
   * materialCardView2, nameTitle, scrollView and securityAppBar have no matching field. bind still
   * demands that each looked-up one is present before calling here.
   */
  private PersonalDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressTitle, @NonNull MaterialCardView belowInfoCardView,
      @NonNull HtmlTextView belowInfoText, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull C24ToolbarView customToolbar,
      @NonNull TextView fullAddressCity, @NonNull TextView fullAddressStreet,
      @NonNull MaterialCardView materialCardView2, @NonNull TextView name,
      @NonNull TextView nameTitle, @NonNull LoadingButton nextButton,
      @NonNull FullScreenLoadingView progressBar, @NonNull NestedScrollView scrollView,
      @NonNull AppBarLayout securityAppBar, @NonNull HtmlTextView subTitleText,
      @NonNull TextView termsAndConditions, @NonNull TitleAndExplanationView titleAndExplanation) {
    this.rootView = rootView;
    this.belowInfoCardView = belowInfoCardView;
    this.belowInfoText = belowInfoText;
    this.customToolbar = customToolbar;
    this.fullAddressCity = fullAddressCity;
    this.fullAddressStreet = fullAddressStreet;
    this.name = name;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.subTitleText = subTitleText;
    this.termsAndConditions = termsAndConditions;
    this.titleAndExplanation = titleAndExplanation;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only if all seventeen ids resolve. If rootView is not a CoordinatorLayout,
   * the cast throws ClassCastException, but only once the first four ids are found; a missing id
   * among those four is reported first.
   */
  public static PersonalDetailsBinding bind(View rootView) {
    int id;
    // Labeled block: every break lands just after it, where id still names the lookup that failed.
    missingId: {
      id = R.id.addressTitle;
      TextView addressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.belowInfoCardView;
      MaterialCardView belowInfoCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (belowInfoCardView == null) {
        break missingId;
      }

      id = R.id.belowInfoText;
      HtmlTextView belowInfoText = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (belowInfoText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is reused as coordinatorLayout with no id lookup, so it cannot be the missing
      // view.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.fullAddressCity;
      TextView fullAddressCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullAddressCity == null) {
        break missingId;
      }

      id = R.id.fullAddressStreet;
      TextView fullAddressStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullAddressStreet == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.name;
      // Typed only as TextView, so any TextView subclass under this id passes the cast.
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      TextView nameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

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

      id = R.id.subTitleText;
      HtmlTextView subTitleText = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.titleAndExplanation;
      TitleAndExplanationView titleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (titleAndExplanation == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as coordinatorLayout.
      return new PersonalDetailsBinding((CoordinatorLayout) rootView, addressTitle, belowInfoCardView, belowInfoText, constraintLayout, coordinatorLayout, customToolbar, fullAddressCity, fullAddressStreet, materialCardView2, name, nameTitle, nextButton, progressBar, scrollView, securityAppBar, subTitleText, termsAndConditions, titleAndExplanation);
    }
    // Example: if termsAndConditions is absent, the fifteen earlier lookups succeed and id holds
    // R.id.termsAndConditions. Its resource name, in package:type/entry form, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
