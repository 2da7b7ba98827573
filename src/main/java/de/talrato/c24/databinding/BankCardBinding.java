/*
 * Binds a bank card layout whose root is a MaterialCardView. bind finds the logo, name and chevron
 * children by id and fails on the first absent one. The constructor keeps the logo, the name and
 * the root card. rootCard and cardView hold the same view.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class BankCardBinding implements ViewBinding {
  public final MaterialCardView rootCard;

  public final AppCompatImageView bankLogo;

  public final TextView bankName;

  public final MaterialCardView cardView;

  /**
   * The chevron must be present for bind to succeed, but it is kept in no field.
   */
  private BankCardBinding(@NonNull MaterialCardView rootCard, @NonNull AppCompatImageView bankLogo,
      @NonNull TextView bankName, @NonNull MaterialCardView cardView, @NonNull AppCompatImageView chevron) {
    this.rootCard = rootCard;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.cardView = cardView;
  }

  @Override
  public final View getRoot() {
    return rootCard;
  }

  public static BankCardBinding bind(View rootView) {
    int id;
    missingId: {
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

      // The root itself serves as cardView, so it is not searched for among the children. A root
      // of another type throws ClassCastException here, before the chevron is looked up.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.chevron;
      AppCompatImageView chevron = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      return new BankCardBinding((MaterialCardView) rootView, bankLogo, bankName, cardView,
          chevron);
    }
    // id still holds the id whose lookup broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
