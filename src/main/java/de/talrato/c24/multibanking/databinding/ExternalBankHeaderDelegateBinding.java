/*
 * Gives typed access to the BankHeaderView and the loginApproval text view of the
 * external_bank_header_delegate layout, under a ConstraintLayout root. inflate builds the tree and
 * calls bind on the root. bind finds bankHeader, then loginApproval, and builds the instance only
 * when both exist; otherwise it throws a NullPointerException naming the missing id.
 */
package de.talrato.c24.multibanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.c24.multibanking.R;
import de.talrato.c24.multibanking.utils.views.BankHeaderView;

public final class ExternalBankHeaderDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BankHeaderView bankHeader;

  @NonNull
  public final TextView loginApproval;

  private ExternalBankHeaderDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankHeaderView bankHeader, @NonNull TextView loginApproval) {
    this.rootView = rootView;
    this.bankHeader = bankHeader;
    this.loginApproval = loginApproval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalBankHeaderDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalBankHeaderDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root. parent only supplies layout
    // parameters, and attaching through addView requires it to be non-null.
    View root = inflater.inflate(R.layout.external_bank_header_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalBankHeaderDelegateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bankHeader;
      BankHeaderView bankHeader = (BankHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (bankHeader == null) {
        break missingId;
      }

      id = R.id.loginApproval;
      TextView loginApproval = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginApproval == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws a ClassCastException rather than the missing-view message.
      return new ExternalBankHeaderDelegateBinding((ConstraintLayout) rootView, bankHeader,
          loginApproval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
