/*
 * Inflates a layout whose root view is itself a RecyclerView and wraps it, so that getRoot and the
 * recyclerView field both refer to that one instance.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;

public final class CashTypePartnerHorizontalRecyclerDelegateBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CashTypePartnerHorizontalRecyclerDelegateBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashTypePartnerHorizontalRecyclerDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent still supplies layout params. The view is attached by addView only when the caller
    // asks.
    View root = inflater.inflate(R.layout.cash_type_partner_horizontal_recycler_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated root is itself the RecyclerView.
    RecyclerView recyclerView = (RecyclerView) root;

    // The same RecyclerView fills both constructor arguments. No child lookup is used, because
    // findChildViewById searches only below the root.
    return new CashTypePartnerHorizontalRecyclerDelegateBinding(recyclerView, recyclerView);
  }
}
