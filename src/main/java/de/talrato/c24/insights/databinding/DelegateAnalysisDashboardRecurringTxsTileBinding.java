/*
 * Inflates the recurring-transactions dashboard tile inside a FrameLayout root and binds five
 * AmountRowTileView rows named credit, dsl, electricity, insurances and money. The card named
 * recurringTransactionsTile must also be present, but only the five rows are exposed. inflate may
 * attach the root to parent first, then searches six children in order and throws on the first one
 * absent, naming its resource.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.insights.views.amounttile.AmountRowTileView;

public final class DelegateAnalysisDashboardRecurringTxsTileBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AmountRowTileView credit;

  public final AmountRowTileView dsl;

  public final AmountRowTileView electricity;

  public final AmountRowTileView insurances;

  public final AmountRowTileView money;

  /**
   * recurringTransactionsTile is received for the presence check in inflate; no field holds it.
   */
  private DelegateAnalysisDashboardRecurringTxsTileBinding(@NonNull FrameLayout rootView,
      @NonNull AmountRowTileView credit, @NonNull AmountRowTileView dsl,
      @NonNull AmountRowTileView electricity, @NonNull AmountRowTileView insurances,
      @NonNull AmountRowTileView money, @NonNull MaterialCardView recurringTransactionsTile) {
    this.rootView = rootView;
    this.credit = credit;
    this.dsl = dsl;
    this.electricity = electricity;
    this.insurances = insurances;
    this.money = money;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DelegateAnalysisDashboardRecurringTxsTileBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used here for layout parameters only; attachToParent decides the addView that
    // follows, which throws if parent is null.
    View rootView = inflater
        .inflate(R.layout.delegate_analysis_dashboard_recurring_txs_tile, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Set before each lookup so the throw below can name the failed view. With money absent,
    // credit through insurances pass, the message cites money, and the card lookup never runs.
    int id;
    missingId: {
      id = R.id.credit;
      AmountRowTileView credit = (AmountRowTileView) ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.dsl;
      AmountRowTileView dsl = (AmountRowTileView) ViewBindings.findChildViewById(rootView, id);
      if (dsl == null) {
        break missingId;
      }

      id = R.id.electricity;
      AmountRowTileView electricity = (AmountRowTileView) ViewBindings.findChildViewById(rootView, id);
      if (electricity == null) {
        break missingId;
      }

      id = R.id.insurances;
      AmountRowTileView insurances = (AmountRowTileView) ViewBindings.findChildViewById(rootView, id);
      if (insurances == null) {
        break missingId;
      }

      id = R.id.money;
      AmountRowTileView money = (AmountRowTileView) ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recurringTransactionsTile;
      MaterialCardView recurringTransactionsTile = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (recurringTransactionsTile == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; a layout whose root has another type fails here
      // even when every child exists.
      return new DelegateAnalysisDashboardRecurringTxsTileBinding((FrameLayout) rootView, credit, dsl,
          electricity, insurances, money, recurringTransactionsTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
