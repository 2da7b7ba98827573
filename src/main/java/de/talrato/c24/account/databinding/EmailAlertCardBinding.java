/*
 * Binds an email alert card layout rooted at a ConstraintLayout. bind requires an alert text view
 * and two cards, the second under the ID start, and throws a NullPointerException naming the first
 * missing ID; the binding exposes the two cards beside the root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

@SuppressWarnings("all")
public final class EmailAlertCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView emailAlertCard;

  @NonNull
  public final MaterialCardView startCard;

  /**
   * alertText and root are required but not kept; root is the same object as rootView.
   */
  private EmailAlertCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertText,
      @NonNull ConstraintLayout root, @NonNull MaterialCardView emailAlertCard,
      @NonNull MaterialCardView startCard) {
    this.rootView = rootView;
    this.emailAlertCard = emailAlertCard;
    this.startCard = startCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailAlertCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      // The cast comes before the card lookups, so a root of the wrong type fails with a
      // ClassCastException even when the alert text was found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.emailAlertCard;
      MaterialCardView emailAlertCard = ViewBindings.findChildViewById(rootView, id);
      if (emailAlertCard == null) {
        break missingId;
      }

      // The card found under R.id.start is the one exposed as startCard.
      id = R.id.start;
      MaterialCardView startCard = ViewBindings.findChildViewById(rootView, id);
      if (startCard == null) {
        break missingId;
      }

      return new EmailAlertCardBinding((ConstraintLayout) rootView, alertText, root, emailAlertCard,
          startCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
