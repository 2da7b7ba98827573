/*
 * Binds a small row layout whose root is a LinearLayout holding a title TextView and an amount
 * TextView. inflate builds the layout without attaching it and passes the root to bind. bind
 * returns a binding only when both IDs resolve and otherwise throws a NullPointerException naming
 * the missing one.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class OverdraftUsageDelegateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView title;

  private OverdraftUsageDelegateBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverdraftUsageDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only supplies layout params, and the returned root is never attached. The caller must
    // add getRoot() to a container itself, and a null parent yields a root without those params.
    View root = inflater.inflate(R.layout.overdraft_usage_delegate, parent, false);
    return bind(root);
  }

  @NonNull
  public static OverdraftUsageDelegateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // amount is searched before title, so when both are missing the error names amount.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new OverdraftUsageDelegateBinding((LinearLayout) rootView, amount, title);
    }
    // Reached only through break, with id still set to the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
