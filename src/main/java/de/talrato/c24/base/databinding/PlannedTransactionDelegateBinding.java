/*
 * Wraps the planned_transaction_delegate layout, whose root is itself a PlannedTransactionView, so
 * the binding holds no children. The three-argument inflate calls the two-argument one, which
 * inflates detached, and then adds the root to parent when asked.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.transactions.PlannedTransactionView;

public final class PlannedTransactionDelegateBinding implements ViewBinding {
  @NonNull
  public final PlannedTransactionView rootView;

  @NonNull
  public final PlannedTransactionView transactionView;

  /**
   * rootView and transactionView receive the same object, so either field reaches the same view.
   */
  private PlannedTransactionDelegateBinding(@NonNull PlannedTransactionView rootView,
      @NonNull PlannedTransactionView transactionView) {
    this.rootView = rootView;
    this.transactionView = transactionView;
  }

  @Override
  @NonNull
  public PlannedTransactionView getRoot() {
    return rootView;
  }
  /**
   * Inflates against parent and attaches the root to it when attachToParent is true.
   */
  public static PlannedTransactionDelegateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      PlannedTransactionDelegateBinding binding = inflate(inflater, parent);
      if (attachToParent) {
          parent.addView(binding.getRoot());
      }
      return binding;
  }


  @NonNull
  public static PlannedTransactionDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.planned_transaction_delegate, parent, false);
    // No ID lookups happen here; the only check is that inflation returned a view, failing with a
    // NullPointerException labelled rootView.
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // This cast is how the single view becomes transactionView, so the layout root must be a
    // PlannedTransactionView or ClassCastException follows.
    PlannedTransactionView transactionView = (PlannedTransactionView) root;
    return new PlannedTransactionDelegateBinding((PlannedTransactionView) root, transactionView);
  }
}
