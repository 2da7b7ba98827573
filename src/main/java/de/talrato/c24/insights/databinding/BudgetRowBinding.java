/*
 * Inflates a budget row card with the budget's icon, name, progress bar and two available-amount
 * texts, and exposes these as fields. inflate optionally attaches the root to parent, then checks
 * six child IDs in order. It throws a NullPointerException that names the first one missing. The
 * row's card is the root view itself, so it is taken by cast rather than by lookup.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.insights.views.BudgetIconView;

public final class BudgetRowBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final BlurrableTextView availableAmount;

  public final BlurrableTextView availableAmountSubtitle;

  public final BudgetIconView budgetIcon;

  public final TextView budgetName;

  public final ProgressBar progressBar;

  /**
   * card and rootView receive the same object; inflate passes the cast root for both.
   */
  private BudgetRowBinding(@NonNull MaterialCardView rootView,
      @NonNull BlurrableTextView availableAmount,
      @NonNull BlurrableTextView availableAmountSubtitle, @NonNull BudgetIconView budgetIcon,
      @NonNull LinearLayout budgetLimitContainer, @NonNull TextView budgetName,
      @NonNull MaterialCardView card, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.availableAmount = availableAmount;
    this.availableAmountSubtitle = availableAmountSubtitle;
    this.budgetIcon = budgetIcon;
    this.budgetName = budgetName;
    this.progressBar = progressBar;
  }

  @Override
  public final MaterialCardView getRoot() {
    return rootView;
  }

  public static BudgetRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation rather than through the inflater keeps rootView as the layout root
    // instead of parent.
    View rootView = inflater.inflate(R.layout.delegate_budget_row, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // ID of the child view being looked up; reported if that view is missing
    int id;
    // The break sends control past the return to the throw. Since id is set before each lookup, a
    // row missing both budgetName and progressBar reports only budgetName, because lookups stop at
    // the first failure.
    missingId: {
      id = R.id.availableAmount;
      BlurrableTextView availableAmount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.availableAmountSubtitle;
      BlurrableTextView availableAmountSubtitle =
          (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (availableAmountSubtitle == null) {
        break missingId;
      }

      id = R.id.budgetIcon;
      BudgetIconView budgetIcon = (BudgetIconView) ViewBindings.findChildViewById(rootView, id);
      if (budgetIcon == null) {
        break missingId;
      }

      id = R.id.budgetLimitContainer;
      LinearLayout budgetLimitContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (budgetLimitContainer == null) {
        break missingId;
      }

      id = R.id.budgetName;
      TextView budgetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (budgetName == null) {
        break missingId;
      }

      // Assigns nothing to id, so a failure on progressBar below still reports progressBar.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires the layout's root to be a MaterialCardView; otherwise the cast throws
      // ClassCastException.
      return new BudgetRowBinding((MaterialCardView) rootView, availableAmount,
          availableAmountSubtitle, budgetIcon, budgetLimitContainer, budgetName, card, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
