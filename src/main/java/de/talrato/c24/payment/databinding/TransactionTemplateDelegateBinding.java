/*
 * Binds a transaction template card: a card root with amount-and-purpose, bank name, IBAN and
 * title texts, a user image and an arrow image. inflate creates the tree unattached, adds it to
 * parent only if attachToParent is true, then requires all six children before building the
 * binding. The arrow is looked up and passed to the constructor but not kept as a field. The first
 * missing child triggers a NullPointerException with its resource name.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.userimage.UserImageView;

public final class TransactionTemplateDelegateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView amountAndPurposeText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView ibanText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UserImageView userImage;

  private TransactionTemplateDelegateBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountAndPurposeText, @NonNull ImageView arrow,
      @NonNull TextView bankNameText, @NonNull TextView ibanText, @NonNull TextView titleText,
      @NonNull UserImageView userImage) {
    this.rootView = rootView;
    this.amountAndPurposeText = amountAndPurposeText;
    this.bankNameText = bankNameText;
    this.ibanText = ibanText;
    this.titleText = titleText;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionTemplateDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-based layout params but returns the card
    // itself, which the later MaterialCardView cast needs.
    View root = inflater.inflate(R.layout.transaction_template_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The labeled block funnels every failed lookup to one error path; id keeps the last id tried,
    // so if ibanText is missing the message reports R.id.ibanText and the later ids are never
    // searched.
    missingId: {
      id = R.id.amountAndPurposeText;
      TextView amountAndPurposeText = (TextView) ViewBindings.findChildViewById(root, id);
      if (amountAndPurposeText == null) {
        break missingId;
      }

      // arrow must exist for inflation to succeed, even though callers cannot reach it through the
      // binding.
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(root, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bankNameText;
      TextView bankNameText = (TextView) ViewBindings.findChildViewById(root, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.ibanText;
      TextView ibanText = (TextView) ViewBindings.findChildViewById(root, id);
      if (ibanText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userImage;
      UserImageView userImage = (UserImageView) ViewBindings.findChildViewById(root, id);
      if (userImage == null) {
        break missingId;
      }

      return new TransactionTemplateDelegateBinding((MaterialCardView) root, amountAndPurposeText,
          arrow, bankNameText, ibanText, titleText, userImage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
