/*
 * Inflates a shimmering placeholder for the budgets dashboard tile and exposes only its
 * ShimmerFrameLayout root. inflate still requires the four placeholder icon views to exist. It
 * looks them up as plain View with no cast and throws a NullPointerException naming the first
 * missing ID.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.c24.bankapp.R;

public final class BudgetsDashboardSkeletonTileBinding implements ViewBinding {
  public final ShimmerFrameLayout rootView;

  private BudgetsDashboardSkeletonTileBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View budgetIconFour, @NonNull View budgetIconOne, @NonNull View budgetIconThree,
      @NonNull View budgetIconTwo) {
    this.rootView = rootView;
  }

  @Override
  public final ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  public static BudgetsDashboardSkeletonTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching follows if
    // requested.
    View rootView =
        inflater.inflate(R.layout.delegate_budgets_dashboard_skeleton_tile, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // ID of the child view being looked up; reported if that view is missing
    int id;
    // Lookup order four, one, three, two decides which ID is reported when several are missing,
    // for example four when all are absent.
    missingId: {
      id = R.id.budgetIconFour;
      View budgetIconFour = ViewBindings.findChildViewById(rootView, id);
      if (budgetIconFour == null) {
        break missingId;
      }

      id = R.id.budgetIconOne;
      View budgetIconOne = ViewBindings.findChildViewById(rootView, id);
      if (budgetIconOne == null) {
        break missingId;
      }

      id = R.id.budgetIconThree;
      View budgetIconThree = ViewBindings.findChildViewById(rootView, id);
      if (budgetIconThree == null) {
        break missingId;
      }

      id = R.id.budgetIconTwo;
      View budgetIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (budgetIconTwo == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout or this cast throws ClassCastException.
      return new BudgetsDashboardSkeletonTileBinding((ShimmerFrameLayout) rootView, budgetIconFour,
          budgetIconOne, budgetIconThree, budgetIconTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
