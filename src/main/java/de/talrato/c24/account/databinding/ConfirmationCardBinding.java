/*
 * Binds an already inflated confirmation card layout to typed view references. bind searches the
 * root's descendants by resource id and checks that eight required views are present in a fixed
 * order. It then passes them to the private constructor, which keeps only the message, the two
 * buttons and the hint as public fields. A missing view ends the search with a
 * NullPointerException that names that view's resource, so callers must pass a root from the
 * matching layout whose top element is a ConstraintLayout.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import androidx.viewbinding.ViewBindings;

public final class ConfirmationCardBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns; it is typed as ConstraintLayout
   * because bind casts the passed view to that type.
   */
  public final ConstraintLayout rootView;

  public final HtmlTextView confirmationMessage;

  public final LoadingButton editButton;

  public final LoadingButton nextButton;

  public final HtmlTextView savingsRuleHint;

  /**
   * Receives every view bind found, including the root twice (rootView and rootView_), but stores
   * only five of them; the card, icon, title and guideline are checked for presence and then
   * dropped.
   */
  private ConfirmationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardLayout, @NonNull LottieAnimationView confirmationIcon,
      @NonNull HtmlTextView confirmationMessage, @NonNull TextView confirmationTitle,
      @NonNull ConstraintLayout rootView_, @NonNull LoadingButton editButton,
      @NonNull Guideline guideline2, @NonNull LoadingButton nextButton,
      @NonNull HtmlTextView savingsRuleHint) {
    this.rootView = rootView;
    this.confirmationMessage = confirmationMessage;
    this.editButton = editButton;
    this.nextButton = nextButton;
    this.savingsRuleHint = savingsRuleHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the top ConstraintLayout of the confirmation card layout; a root of
   * another type fails with ClassCastException once the cast after the title lookup is reached.
   */
  public static ConfirmationCardBinding bind(View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception.
    int id;
    missingId: {
      id = R.id.cardLayout;
      MaterialCardView cardLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.confirmationIcon;
      LottieAnimationView confirmationIcon =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = R.id.confirmationMessage;
      HtmlTextView confirmationMessage = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationMessage == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      TextView confirmationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      // This cast runs between lookups, so a wrong root type is detected only after the first four
      // views were found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.editButton;
      LoadingButton editButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The savingsRuleHint field is read from the view with id savingsRuleHintTextView; the field
      // name and the id differ, so renaming that id in the layout breaks this lookup.
      id = R.id.savingsRuleHintTextView;
      HtmlTextView savingsRuleHint = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (savingsRuleHint == null) {
        break missingId;
      }

      return new ConfirmationCardBinding((ConstraintLayout) rootView, cardLayout, confirmationIcon,
          confirmationMessage, confirmationTitle, rootView_, editButton, guideline2, nextButton,
          savingsRuleHint);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
