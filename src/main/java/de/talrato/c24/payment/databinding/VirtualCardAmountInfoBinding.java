/*
 * Binds the virtual card amount info card, exposing the card root and its amount text. inflate
 * creates the view unattached, casts it to MaterialCardView up front, then requires
 * virtualCardAmountText before building the binding.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class VirtualCardAmountInfoBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView virtualCardAmountText;

  private VirtualCardAmountInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull TextView virtualCardAmountText) {
    this.rootView = rootView;
    this.virtualCardAmountText = virtualCardAmountText;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualCardAmountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.card_settings_virtual_card_amount_info, parent, false);
    // This early cast fails with ClassCastException before any lookup if the layout root is not a
    // MaterialCardView; card is only passed to the constructor, which keeps rootView instead.
    MaterialCardView card = (MaterialCardView) root;
    int id;
    TextView virtualCardAmountText;
    missingId: {
      id = R.id.virtualCardAmountText;
      virtualCardAmountText = (TextView) ViewBindings.findChildViewById(root, id);
      if (virtualCardAmountText == null) {
        break missingId;
      }

      return new VirtualCardAmountInfoBinding((MaterialCardView) root, card, virtualCardAmountText);
    }
    // With the text view missing, id is R.id.virtualCardAmountText and the message carries its
    // full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
