/*
 * Binds a layout whose root is itself a TextView, so inflate needs no child lookups. The same
 * inflated view is stored as both rootView and textView.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;

public final class PlannedTransactionExecutionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  private PlannedTransactionExecutionBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannedTransactionExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegate_planned_transaction_execution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The null check comes after addView, so it guards only the cast and constructor; a root that
    // is not a TextView fails with ClassCastException at the cast instead.
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    TextView textView = (TextView) root;

    return new PlannedTransactionExecutionBinding(textView, textView);
  }
}
