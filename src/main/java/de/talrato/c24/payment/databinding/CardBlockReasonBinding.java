/*
 * Binds one inflated layout whose root is a CoordinatorLayout. The static bind method looks up
 * each required child view by resource id and passes them all to the private constructor. The
 * constructor keeps some of them as public final fields, and getRoot returns the root. The lookups
 * run in a fixed order inside a labeled block, and the first one that comes back null stops the
 * walk. That id is then turned into its resource name for the thrown NullPointerException.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.payment.views.RadioButtonCardSelectionView;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and assigned once in the constructor, so the references stay the same after
 * bind returns.
 */
public final class CardBlockReasonBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind fills it by casting the view it was given to
   * CoordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  public final HtmlTextView cardReasonText;

  public final HtmlTextView cardWarningText;

  public final ConstraintLayout constraintLayout;

  public final C24ToolbarView customToolbar;

  public final RadioButtonCardSelectionView defectCardItem;

  public final RadioButtonCardSelectionView lostCardItem;

  public final LoadingButton nextButton;

  public final RadioButtonCardSelectionView otherReasonCardItem;

  public final TextInputEditText otherReasonField;

  public final TextInputLayout otherReasonInputLayout;

  public final MaterialCardView reasonCardView;

  public final MaterialCardView warningCardView;

  /**
   * Receives every view bind resolved, but stores only those that have a public field. cardView,
   * the root again as coordinatorLayout, scrollView, securityAppBar and titleAndExplanation are
   * not kept. bind still checks each looked-up one for null before calling here.
   */
  private CardBlockReasonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HtmlTextView cardReasonText, @NonNull MaterialCardView cardView,
      @NonNull HtmlTextView cardWarningText, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull C24ToolbarView customToolbar,
      @NonNull RadioButtonCardSelectionView defectCardItem,
      @NonNull RadioButtonCardSelectionView lostCardItem, @NonNull LoadingButton nextButton,
      @NonNull RadioButtonCardSelectionView otherReasonCardItem,
      @NonNull TextInputEditText otherReasonField,
      @NonNull TextInputLayout otherReasonInputLayout, @NonNull MaterialCardView reasonCardView,
      @NonNull NestedScrollView scrollView, @NonNull AppBarLayout securityAppBar,
      @NonNull TitleAndExplanationView titleAndExplanation,
      @NonNull MaterialCardView warningCardView) {
    this.rootView = rootView;
    this.cardReasonText = cardReasonText;
    this.cardWarningText = cardWarningText;
    this.constraintLayout = constraintLayout;
    this.customToolbar = customToolbar;
    this.defectCardItem = defectCardItem;
    this.lostCardItem = lostCardItem;
    this.nextButton = nextButton;
    this.otherReasonCardItem = otherReasonCardItem;
    this.otherReasonField = otherReasonField;
    this.otherReasonInputLayout = otherReasonInputLayout;
    this.reasonCardView = reasonCardView;
    this.warningCardView = warningCardView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the view inflated from the matching layout and returns a binding only when all sixteen
   * ids are found. Otherwise it throws NullPointerException naming the first missing id. A root
   * that is not a CoordinatorLayout fails with ClassCastException at the root cast, and only after
   * the first four lookups pass.
   */
  public static CardBlockReasonBinding bind(View rootView) {
    // Holds the id of the lookup in progress; after a break it is the missing id, which the code
    // after the block reads.
    int id;
    // Any break leaves this block and falls through to the throw; only the return at its end exits
    // normally.
    missingId: {
      id = R.id.cardReasonText;
      // Each lookup also casts the found view to its expected class. A view of another class under
      // this id throws ClassCastException instead of reaching the missing-view message.
      HtmlTextView cardReasonText = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardReasonText == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardWarningText;
      HtmlTextView cardWarningText = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (cardWarningText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root itself serves as coordinatorLayout and is not looked up by id, so it can never
      // take the missing-id path.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.defectCardItem;
      RadioButtonCardSelectionView defectCardItem = (RadioButtonCardSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (defectCardItem == null) {
        break missingId;
      }

      id = R.id.lostCardItem;
      RadioButtonCardSelectionView lostCardItem = (RadioButtonCardSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (lostCardItem == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.otherReasonCardItem;
      RadioButtonCardSelectionView otherReasonCardItem = (RadioButtonCardSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (otherReasonCardItem == null) {
        break missingId;
      }

      id = R.id.otherReasonField;
      TextInputEditText otherReasonField = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (otherReasonField == null) {
        break missingId;
      }

      id = R.id.otherReasonInputLayout;
      TextInputLayout otherReasonInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherReasonInputLayout == null) {
        break missingId;
      }

      id = R.id.reasonCardView;
      MaterialCardView reasonCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (reasonCardView == null) {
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

      id = R.id.titleAndExplanation;
      TitleAndExplanationView titleAndExplanation = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView, id);
      if (titleAndExplanation == null) {
        break missingId;
      }

      id = R.id.warningCardView;
      MaterialCardView warningCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (warningCardView == null) {
        break missingId;
      }

      // rootView and coordinatorLayout are the same object cast twice, so the stored rootView is
      // exactly the view bind was given.
      return new CardBlockReasonBinding((CoordinatorLayout) rootView, cardReasonText, cardView,
          cardWarningText, constraintLayout, coordinatorLayout, customToolbar, defectCardItem,
          lostCardItem, nextButton, otherReasonCardItem, otherReasonField, otherReasonInputLayout,
          reasonCardView, scrollView, securityAppBar, titleAndExplanation, warningCardView);
    }
    // Example: if lostCardItem is absent, the six earlier lookups pass and id still holds
    // R.id.lostCardItem. getResourceName gives its full name in package:type/entry form, ending in
    // id/lostCardItem, and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
