/*
 * Wraps the overdraft confirmation layout: bind casts the root to CoordinatorLayout first, then
 * checks that the done button, headline, icon, text and success card exist under it. It builds the
 * object with the root and done button as its only stored fields, and getRoot hands back that
 * root. A missing child or a wrong root type makes bind throw instead of returning.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;

public final class OverdraftConfirmationBinding2 implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24Button doneButton;

  /**
   * rootLayout receives the same object as root from bind.
   */
  private OverdraftConfirmationBinding2(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout rootLayout, @NonNull C24Button doneButton,
      @NonNull TextView overdraftConfirmationHeadline,
      @NonNull LottieAnimationView overdraftConfirmationIcon,
      @NonNull TextView overdraftConfirmationText,
      @NonNull MaterialCardView successCard) {
    this.root = root;
    this.doneButton = doneButton;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return root;
  }

  public static OverdraftConfirmationBinding2 bind(View rootView) {
    // Looks up every required child in order; the first missing one leaves the block and throws.
    int id;
    missingId: {
      // Unlike the other lookups, the cast runs before any id check, so a root that is not a
      // CoordinatorLayout fails with ClassCastException even when children are also missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.doneButton;
      C24Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.overdraftConfirmationHeadline;
      TextView overdraftConfirmationHeadline = ViewBindings.findChildViewById(rootView, id);
      if (overdraftConfirmationHeadline == null) {
        break missingId;
      }

      id = R.id.overdraftConfirmationIcon;
      LottieAnimationView overdraftConfirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (overdraftConfirmationIcon == null) {
        break missingId;
      }

      id = R.id.overdraftConfirmationText;
      TextView overdraftConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (overdraftConfirmationText == null) {
        break missingId;
      }

      // successCard is the last check; when it alone is missing, id equals R.id.successCard and
      // the message names that id.
      id = R.id.successCard;
      MaterialCardView successCard = ViewBindings.findChildViewById(rootView, id);
      if (successCard == null) {
        break missingId;
      }

      return new OverdraftConfirmationBinding2(rootLayout, rootLayout, doneButton,
          overdraftConfirmationHeadline, overdraftConfirmationIcon,
          overdraftConfirmationText, successCard);
    }
    // Because id is set right before each lookup that can break, the name here matches the first
    // absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
