/*
 * Binds the external_bank_header layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds the views to parent and binds parent
 * as the root. bind finds the account type, bank image, bank name and bottom line by id, in that
 * order, and throws a NullPointerException naming the first one missing.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.multibanking.R;

public final class ExternalBankHeaderBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the views were inflated into, not a
   * view declared by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final ImageView bankImageView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final View bottomLine;

  private ExternalBankHeaderBinding(@NonNull View rootView, @NonNull TextView accountType,
      @NonNull ImageView bankImageView, @NonNull TextView bankName,
      @NonNull View bottomLine) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.bankImageView = bankImageView;
    this.bankName = bankName;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalBankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here because the views have no root of their own to attach to; null is
    // rejected with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent, not the
    // inflater's return value, is what gets bound.
    inflater.inflate(R.layout.external_bank_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ExternalBankHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountType;
      TextView accountType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.bankImageView;
      ImageView bankImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bankImageView == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // No cast is needed: bottomLine is used only as a View, so a view of any type with this id
      // is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      return new ExternalBankHeaderBinding(rootView, accountType, bankImageView, bankName,
          bottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
