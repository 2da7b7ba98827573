/*
 * Binds the title card for the money-transfer account selection, exposing the card root and its
 * title text. inflate creates the view unattached, optionally adds it to parent itself, then
 * requires the title child before constructing the binding.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class MoneyTransferAccountSelectionTitleBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView title;

  private MoneyTransferAccountSelectionTitleBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTransferAccountSelectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false still gives the view parent-derived layout
    // params; addView below attaches it only when attachToParent is true, so root stays the
    // inflated card rather than parent.
    View root = inflater.inflate(R.layout.delegate_money_transfer_account_selection_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    TextView title;
    missingId: {
      id = R.id.title;
      title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new MoneyTransferAccountSelectionTitleBinding((MaterialCardView) root, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
