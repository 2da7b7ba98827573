/*
 * Inflates a single budget icon inside a FrameLayout root and exposes the root, the same root
 * again as layout, and the icon view. inflate checks only for the budgetIconItem child, and
 * getBudgetIconContainer returns the layout field.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.insights.views.BudgetIconView;

public final class BudgetIconBinding2 implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Same object as rootView; inflate assigns the cast root to both.
   */
  public final FrameLayout layout;

  public final BudgetIconView budgetIconItem;

  private BudgetIconBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull BudgetIconView budgetIconItem) {
    this.rootView = rootView;
    this.layout = layout;
    this.budgetIconItem = budgetIconItem;
  }

  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }

  public static BudgetIconBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.delegate_budget_icon, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }

    // Taken from the root rather than looked up by ID, so this view cannot be missing and has no
    // check.
    FrameLayout layout = (FrameLayout) rootView;

    // ID of the child view being looked up; reported if that view is missing
    int id;
    // Only one child is required; if it is absent, id still holds its ID for the message below.
    missingId: {
      id = R.id.budgetIconItem;
      BudgetIconView budgetIconItem = (BudgetIconView) ViewBindings.findChildViewById(rootView, id);
      if (budgetIconItem == null) {
        break missingId;
      }

      return new BudgetIconBinding2((FrameLayout) rootView, layout, budgetIconItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The icon's container under the name the icon selection list uses. */
  @NonNull
  public FrameLayout getBudgetIconContainer() {
    return layout;
  }
}
