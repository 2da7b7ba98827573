/*
 * Binds a bank details card to typed references. The card shows a logo, a bank name and a BLZ/BIC
 * text inside a MaterialCardView root. bind searches five children by id in a fixed order and
 * throws on the first one missing. The constructor stores four of them plus the root. rootCard and
 * cardView are the same view object.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class BankDetailsBinding implements ViewBinding {
  public final MaterialCardView rootCard;

  /**
   * Filled from the view with id bankBlzAndBic.
   */
  public final TextView blzAndBicText;

  public final AppCompatImageView bankLogo;

  /**
   * Filled from the view with id bankName.
   */
  public final TextView bankNameText;

  public final MaterialCardView cardView;

  /**
   * The bankDetails container and the chevron must exist for bind to succeed, but they get no
   * field here.
   */
  private BankDetailsBinding(@NonNull MaterialCardView rootCard, @NonNull TextView blzAndBicText,
      @NonNull LinearLayout bankDetails, @NonNull AppCompatImageView bankLogo, @NonNull TextView bankNameText,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView chevron) {
    this.rootCard = rootCard;
    this.blzAndBicText = blzAndBicText;
    this.bankLogo = bankLogo;
    this.bankNameText = bankNameText;
    this.cardView = cardView;
  }

  @Override
  public final View getRoot() {
    return rootCard;
  }

  /**
   * Lookups run in the order bankBlzAndBic, bankDetails, bankLogo, bankName, chevron, and the
   * first absent one is named in the exception. Example: if only bankLogo is missing, the first
   * two checks pass, id becomes R.id.bankLogo, and the message names that entry.
   */
  public static BankDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bankBlzAndBic;
      TextView bankBlzAndBic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankBlzAndBic == null) {
        break missingId;
      }

      id = R.id.bankDetails;
      LinearLayout bankDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankDetails == null) {
        break missingId;
      }

      id = R.id.bankLogo;
      AppCompatImageView bankLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // The root is reused as cardView, so a root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.chevron;
      AppCompatImageView chevron = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      return new BankDetailsBinding((MaterialCardView) rootView, bankBlzAndBic, bankDetails,
          bankLogo, bankName, cardView, chevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
