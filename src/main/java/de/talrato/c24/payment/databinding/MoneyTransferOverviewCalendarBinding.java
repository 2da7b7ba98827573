/*
 * Binds the calendar row of the money-transfer overview: a card root with a date text, an edit
 * image and a title text. inflate creates the tree without attaching it, adds it to parent when
 * attachToParent is true, and then resolves the three children in order; the binding is built only
 * if all are found, otherwise a NullPointerException names the first missing id.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class MoneyTransferOverviewCalendarBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final TextView itemTitle;

  private MoneyTransferOverviewCalendarBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dateText, @NonNull AppCompatImageView editButton,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.editButton = editButton;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTransferOverviewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_money_transfer_overview_calender, parent, false);
    // Attachment happens before the lookups, so when a child is missing the card has already been
    // added to parent by the time the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is reassigned before every lookup so the failure path below can report exactly which one
    // came back null.
    missingId: {
      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.editButton;
      AppCompatImageView editButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new MoneyTransferOverviewCalendarBinding((MaterialCardView) root, dateText, editButton,
          itemTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
