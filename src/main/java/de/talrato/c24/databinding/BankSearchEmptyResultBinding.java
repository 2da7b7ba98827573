/*
 * Binds the empty-search-result card. bind requires a single text view with id
 * bankSearchEmptyResultTextView under a MaterialCardView root. If that view is absent, bind throws
 * a NullPointerException naming the id.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class BankSearchEmptyResultBinding implements ViewBinding {
  public final MaterialCardView rootCard;

  /**
   * Filled from the view with id bankSearchEmptyResultTextView.
   */
  public final TextView emptyResultText;

  private BankSearchEmptyResultBinding(@NonNull MaterialCardView rootCard,
      @NonNull TextView emptyResultText) {
    this.rootCard = rootCard;
    this.emptyResultText = emptyResultText;
  }

  @Override
  public final View getRoot() {
    return rootCard;
  }

  public static BankSearchEmptyResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bankSearchEmptyResultTextView;
      TextView bankSearchEmptyResultTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankSearchEmptyResultTextView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type.
      return new BankSearchEmptyResultBinding((MaterialCardView) rootView,
          bankSearchEmptyResultTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
