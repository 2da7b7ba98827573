/*
 * Binds the planned_transaction_sufficient_balance layout: a FrameLayout root with a text view and
 * a TooltipLayout. The two-argument inflate inflates detached and requires both children; the
 * three-argument overload reuses it and adds the root to parent only when attachToParent is true.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.tooltiplayout.TooltipLayout;

public final class PlannedTransactionSufficientBalanceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView sufficientAccountBalanceText;

  @NonNull
  public final TooltipLayout tooltip;

  private PlannedTransactionSufficientBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView sufficientAccountBalanceText, @NonNull TooltipLayout tooltip) {
    this.rootView = rootView;
    this.sufficientAccountBalanceText = sufficientAccountBalanceText;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
  /**
   * Inflates against parent and attaches the root to it when attachToParent is true.
   */
  public static PlannedTransactionSufficientBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attaching is kept out of the two-argument overload, so this is the only point where the
      // root joins parent.
      PlannedTransactionSufficientBalanceBinding binding = inflate(inflater, parent);
      if (attachToParent) {
          parent.addView(binding.getRoot());
      }
      return binding;
  }


  @NonNull
  public static PlannedTransactionSufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.planned_transaction_sufficient_balance, parent, false);
    int id;
    missingId: {
      // The resource ID is sufficientAccountBalanceTxt while the field is
      // sufficientAccountBalanceText; a missing-view message shows the Txt spelling.
      id = R.id.sufficientAccountBalanceTxt;
      TextView sufficientAccountBalanceText = ViewBindings.findChildViewById(root, id);
      if (sufficientAccountBalanceText == null) {
        break missingId;
      }

      // tooltip is checked only after the text view, so a layout missing both reports
      // sufficientAccountBalanceTxt.
      id = R.id.tooltip;
      TooltipLayout tooltip = ViewBindings.findChildViewById(root, id);
      if (tooltip == null) {
        break missingId;
      }

      // All three views are kept, so every child the method checks is reachable from the binding.
      return new PlannedTransactionSufficientBalanceBinding((FrameLayout) root,
          sufficientAccountBalanceText, tooltip);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
