/*
 * Binds an overview item card of the money-transfer flow, giving typed access to six children:
 * owner name, amount error, edit image, two text lines and title. inflate builds the tree
 * unattached, optionally adds it to parent, and then checks the six ids one after another. Only
 * when every lookup returns a view is the private constructor called, so all fields are non-null;
 * the first miss ends in a NullPointerException with that id's resource name.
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

/**
 * Instances are fixed holders: all fields are final and set once by the private constructor, which
 * is reachable only through inflate.
 */
public final class MoneyTransferOverviewItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView accountOwnerName;

  @NonNull
  public final TextView amountError;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final TextView itemFirstText;

  @NonNull
  public final TextView itemSecondText;

  @NonNull
  public final TextView itemTitle;

  private MoneyTransferOverviewItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView accountOwnerName, @NonNull TextView amountError,
      @NonNull AppCompatImageView editButton, @NonNull TextView itemFirstText,
      @NonNull TextView itemSecondText, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.accountOwnerName = accountOwnerName;
    this.amountError = amountError;
    this.editButton = editButton;
    this.itemFirstText = itemFirstText;
    this.itemSecondText = itemSecondText;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTransferOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attachment is decided by
    // attachToParent on the next lines.
    View root = inflater.inflate(R.layout.delegate_money_transfer_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Lookups run in declaration order, so with both amountError and itemTitle absent the error
    // reports R.id.amountError.
    missingId: {
      id = R.id.accountOwnerName;
      TextView accountOwnerName = (TextView) ViewBindings.findChildViewById(root, id);
      if (accountOwnerName == null) {
        break missingId;
      }

      id = R.id.amountError;
      TextView amountError = (TextView) ViewBindings.findChildViewById(root, id);
      if (amountError == null) {
        break missingId;
      }

      id = R.id.editButton;
      AppCompatImageView editButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.itemFirstText;
      TextView itemFirstText = (TextView) ViewBindings.findChildViewById(root, id);
      if (itemFirstText == null) {
        break missingId;
      }

      id = R.id.itemSecondText;
      TextView itemSecondText = (TextView) ViewBindings.findChildViewById(root, id);
      if (itemSecondText == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new MoneyTransferOverviewItemBinding((MaterialCardView) root, accountOwnerName,
          amountError, editButton, itemFirstText, itemSecondText, itemTitle);
    }
    // Reached only by a break; id still holds the id of the failed lookup, and getResourceName
    // expands it to its full name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
