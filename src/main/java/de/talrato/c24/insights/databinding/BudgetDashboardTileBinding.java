/*
 * Inflates the budget dashboard tile, a card holding four budget icon views, and exposes them as
 * fields. inflate creates the view, optionally adds it to parent, then looks up the four icons by
 * ID. All four must exist, or it throws a NullPointerException naming the first one missing. The
 * lookups run four, one, three, two, which decides which ID is reported when several are absent.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.insights.views.BudgetIconView;

public final class BudgetDashboardTileBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final BudgetIconView budgetIconFour;

  public final BudgetIconView budgetIconOne;

  public final BudgetIconView budgetIconThree;

  public final BudgetIconView budgetIconTwo;

  private BudgetDashboardTileBinding(@NonNull MaterialCardView rootView,
      @NonNull BudgetIconView budgetIconFour, @NonNull BudgetIconView budgetIconOne,
      @NonNull BudgetIconView budgetIconThree, @NonNull BudgetIconView budgetIconTwo) {
    this.rootView = rootView;
    this.budgetIconFour = budgetIconFour;
    this.budgetIconOne = budgetIconOne;
    this.budgetIconThree = budgetIconThree;
    this.budgetIconTwo = budgetIconTwo;
  }

  @Override
  public final MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since it is then dereferenced.
   */
  public static BudgetDashboardTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned view as the
    // layout's own root, which the cast to MaterialCardView below needs.
    View rootView = inflater.inflate(R.layout.delegate_budget_dashboard_tile, parent, false);
    // Adding happens before the child checks, so on a missing child the view is already in parent
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // ID of the child view being looked up; reported if that view is missing
    int id;
    // Each break skips the constructor call and leaves id at the view that was not found.
    missingId: {
      id = R.id.budgetIconFour;
      BudgetIconView budgetIconFour = (BudgetIconView) ViewBindings.findChildViewById(rootView, id);
      if (budgetIconFour == null) {
        break missingId;
      }

      id = R.id.budgetIconOne;
      BudgetIconView budgetIconOne = (BudgetIconView) ViewBindings.findChildViewById(rootView, id);
      if (budgetIconOne == null) {
        break missingId;
      }

      id = R.id.budgetIconThree;
      BudgetIconView budgetIconThree = (BudgetIconView) ViewBindings.findChildViewById(rootView, id);
      if (budgetIconThree == null) {
        break missingId;
      }

      id = R.id.budgetIconTwo;
      BudgetIconView budgetIconTwo = (BudgetIconView) ViewBindings.findChildViewById(rootView, id);
      if (budgetIconTwo == null) {
        break missingId;
      }

      return new BudgetDashboardTileBinding((MaterialCardView) rootView, budgetIconFour,
          budgetIconOne, budgetIconThree, budgetIconTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
