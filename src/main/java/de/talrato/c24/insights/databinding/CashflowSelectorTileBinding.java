/*
 * Inflates the cash flow selector tile: an income section and an expenses section, each with an
 * amount text, inside a CoordinatorLayout root. inflate attaches the root to parent if asked, then
 * checks six child IDs, expenses first and then income. It throws a NullPointerException naming
 * the first one not found. Callers get the two sections and their amount views as fields.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class CashflowSelectorTileBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final BlurrableTextView expensesAmount;

  public final LinearLayout expensesSection;

  public final BlurrableTextView incomeAmount;

  public final LinearLayout incomeSection;

  /**
   * The title views arrive here only after inflate has confirmed they exist.
   */
  private CashflowSelectorTileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BlurrableTextView expensesAmount, @NonNull LinearLayout expensesSection,
      @NonNull TextView expensesTitle, @NonNull BlurrableTextView incomeAmount,
      @NonNull LinearLayout incomeSection, @NonNull TextView incomeTitle) {
    this.rootView = rootView;
    this.expensesAmount = expensesAmount;
    this.expensesSection = expensesSection;
    this.incomeAmount = incomeAmount;
    this.incomeSection = incomeSection;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  public static CashflowSelectorTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root so the cast to
    // CoordinatorLayout below applies; the attach flag is handled by the next step.
    View rootView = inflater.inflate(R.layout.delegate_cashflow_selector_tile, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // ID of the child view being looked up; reported if that view is missing
    int id;
    // Each break leaves id at the ID just tried; if expensesTitle is absent, incomeAmount and
    // later IDs are never looked up and expensesTitle is reported.
    missingId: {
      id = R.id.expensesAmount;
      BlurrableTextView expensesAmount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (expensesAmount == null) {
        break missingId;
      }

      id = R.id.expensesSection;
      LinearLayout expensesSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expensesSection == null) {
        break missingId;
      }

      id = R.id.expensesTitle;
      TextView expensesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expensesTitle == null) {
        break missingId;
      }

      id = R.id.incomeAmount;
      BlurrableTextView incomeAmount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeAmount == null) {
        break missingId;
      }

      id = R.id.incomeSection;
      LinearLayout incomeSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomeSection == null) {
        break missingId;
      }

      id = R.id.incomeTitle;
      TextView incomeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new CashflowSelectorTileBinding((CoordinatorLayout) rootView, expensesAmount,
          expensesSection, expensesTitle, incomeAmount, incomeSection, incomeTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
