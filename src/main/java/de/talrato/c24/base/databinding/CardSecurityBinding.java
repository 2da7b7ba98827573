/*
 * Gives typed access to the views of a card settings screen whose root is a CoordinatorLayout,
 * built from an already inflated view. bind looks up twenty child views by id in a fixed order. It
 * stops at the first that is absent and throws a NullPointerException naming it; otherwise it
 * passes them all to the private constructor. The constructor keeps fifteen of them plus the root
 * as public final fields. The rest, such as the app bar, scroll view and banner, only have to
 * exist for bind to succeed.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.promocodebannerlayout.PromoCodeAcceptedBannerView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class CardSecurityBinding implements ViewBinding {
  /**
   * The inflated root. bind obtains it by casting the view it was given, and getRoot returns it.
   */
  public final CoordinatorLayout rootView;

  public final TextView cardFeeText;

  public final TextInputLayout cardLabel;

  public final MaterialAutoCompleteTextView cardLabelInput;

  public final HtmlTextView cardWarningText;

  public final MaterialAutoCompleteTextView changeNameSpinner;

  /**
   * Filled from the layout id changeNameSpinnerLay, not from an id matching the field name, so
   * renaming that id in the layout must be mirrored in bind.
   */
  public final TextInputLayout changeNameSpinnerLayout;

  public final RadioGroup colorSelectorLayout;

  public final C24ToolbarView customToolbar;

  public final LoadingButton nextButton;

  public final ViewPager pager;

  public final FullScreenLoadingView progressBar;

  public final TitleAndExplanationView securityTitleAndExplanation;

  public final TabLayout tabLayout;

  public final HtmlTextView termAndCondition;

  public final MaterialCardView warningCardView;

  /**
   * Receives every looked-up view plus the root twice, as rootView and as coordinatorLayout, which
   * are the same object. Only the parameters copied below become fields; centerContainer,
   * promoCodeBanner, scrollView, scrollViewContainer, securityAppBar and coordinatorLayout are
   * accepted and then dropped.
   */
  private CardSecurityBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView cardFeeText,
      @NonNull TextInputLayout cardLabel, @NonNull MaterialAutoCompleteTextView cardLabelInput,
      @NonNull HtmlTextView cardWarningText, @NonNull LinearLayout centerContainer,
      @NonNull MaterialAutoCompleteTextView changeNameSpinner,
      @NonNull TextInputLayout changeNameSpinnerLayout, @NonNull RadioGroup colorSelectorLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull C24ToolbarView customToolbar,
      @NonNull LoadingButton nextButton, @NonNull ViewPager pager,
      @NonNull FullScreenLoadingView progressBar,
      @NonNull PromoCodeAcceptedBannerView promoCodeBanner, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainer, @NonNull AppBarLayout securityAppBar,
      @NonNull TitleAndExplanationView securityTitleAndExplanation, @NonNull TabLayout tabLayout,
      @NonNull HtmlTextView termAndCondition, @NonNull MaterialCardView warningCardView) {
    this.rootView = rootView;
    this.cardFeeText = cardFeeText;
    this.cardLabel = cardLabel;
    this.cardLabelInput = cardLabelInput;
    this.cardWarningText = cardWarningText;
    this.changeNameSpinner = changeNameSpinner;
    this.changeNameSpinnerLayout = changeNameSpinnerLayout;
    this.colorSelectorLayout = colorSelectorLayout;
    this.customToolbar = customToolbar;
    this.nextButton = nextButton;
    this.pager = pager;
    this.progressBar = progressBar;
    this.securityTitleAndExplanation = securityTitleAndExplanation;
    this.tabLayout = tabLayout;
    this.termAndCondition = termAndCondition;
    this.warningCardView = warningCardView;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the view produced by inflating this layout. Lookups go through
   * ViewBindings.findChildViewById, which searches the root's children and their descendants
   * rather than the root itself. A null result for any id counts as missing.
   */
  public static CardSecurityBinding bind(View rootView) {
    int id;
    // Each failed check breaks out to the throw after the block with id still set to the id just
    // tried. For example, if cardFeeText and cardLabel are found but cardLabelInput is not, id
    // equals R.id.cardLabelInput when the block is left, and the exception message carries that
    // id's resource name.
    missingId: {
      id = R.id.cardFeeText;
      // The result is cast implicitly to the declared type. A view that exists under the id but
      // has a different class fails with ClassCastException instead of the missing-view message.
      TextView cardFeeText = ViewBindings.findChildViewById(rootView, id);
      if (cardFeeText == null) {
        break missingId;
      }

      id = R.id.cardLabel;
      TextInputLayout cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.cardLabelInput;
      MaterialAutoCompleteTextView cardLabelInput = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelInput == null) {
        break missingId;
      }

      id = R.id.cardWarningText;
      HtmlTextView cardWarningText = ViewBindings.findChildViewById(rootView, id);
      if (cardWarningText == null) {
        break missingId;
      }

      // centerContainer is required here but not stored, so removing it from the layout makes bind
      // throw even though no field refers to it.
      id = R.id.centerContainer;
      LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.changeNameSpinner;
      MaterialAutoCompleteTextView changeNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (changeNameSpinner == null) {
        break missingId;
      }

      id = R.id.changeNameSpinnerLay;
      TextInputLayout changeNameSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.colorSelectorLayout;
      RadioGroup colorSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectorLayout == null) {
        break missingId;
      }

      // This cast has no check. A root that is not a CoordinatorLayout throws ClassCastException
      // here, but only if the eight lookups above succeeded; otherwise the missing-view exception
      // comes first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The banner, and the scroll view, its container and the app bar below, are checked the same
      // way and passed on, but none of them ends up in a field.
      id = R.id.promoCodeBanner;
      PromoCodeAcceptedBannerView promoCodeBanner = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBanner == null) {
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

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.securityTitleAndExplanation;
      TitleAndExplanationView securityTitleAndExplanation = ViewBindings.findChildViewById(rootView, id);
      if (securityTitleAndExplanation == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.termAndCondition;
      HtmlTextView termAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (termAndCondition == null) {
        break missingId;
      }

      id = R.id.warningCardView;
      MaterialCardView warningCardView = ViewBindings.findChildViewById(rootView, id);
      if (warningCardView == null) {
        break missingId;
      }

      // Casts the root again for rootView. It is the same object as coordinatorLayout, whose cast
      // above already succeeded, so this cast cannot fail.
      return new CardSecurityBinding((CoordinatorLayout) rootView, cardFeeText, cardLabel,
          cardLabelInput, cardWarningText, centerContainer, changeNameSpinner,
          changeNameSpinnerLayout, colorSelectorLayout, coordinatorLayout, customToolbar,
          nextButton, pager, progressBar, promoCodeBanner, scrollView, scrollViewContainer,
          securityAppBar, securityTitleAndExplanation, tabLayout, termAndCondition, warningCardView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/cardLabel when cardLabel was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
