/*
 * Inflates the dashboard pie-chart tile, a MaterialCardView holding a PieChartView, an
 * EmptyStateView and a touch-area view, and optionally attaches it to parent. inflate casts the
 * root before any lookup, then requires three children in order and throws with the resource name
 * of the first one absent. The binding exposes the chart, the empty-state view and the touch area
 * alongside the card root.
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
import de.talrato.c24.commonui.views.empty.EmptyStateView;
import de.talrato.c24.insights.views.PieChartView;

public final class DelegateAnalysisDashboardPieChartTileBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final EmptyStateView emptyStateWithFilterContainer;

  public final PieChartView pieChartView;

  public final View tileTouchArea;

  /**
   * root and rootView receive the same card from inflate; only rootView is kept.
   */
  private DelegateAnalysisDashboardPieChartTileBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView root, @NonNull EmptyStateView emptyStateWithFilterContainer,
      @NonNull PieChartView pieChartView, @NonNull View tileTouchArea) {
    this.rootView = rootView;
    this.emptyStateWithFilterContainer = emptyStateWithFilterContainer;
    this.pieChartView = pieChartView;
    this.tileTouchArea = tileTouchArea;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DelegateAnalysisDashboardPieChartTileBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.delegate_analysis_dashboard_pie_chart_tile, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Casting here, ahead of the lookups, means a layout whose root is not a MaterialCardView
    // fails with ClassCastException before any child check. The one reference then serves both
    // constructor arguments.
    MaterialCardView root = (MaterialCardView) rootView;
    int id;
    missingId: {
      id = R.id.emptyStateWithFilterContainer;
      EmptyStateView emptyStateWithFilterContainer = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateWithFilterContainer == null) {
        break missingId;
      }

      id = R.id.pieChartView;
      PieChartView pieChartView = (PieChartView) ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      // tileTouchArea is bound as a plain View, so any View subclass in the layout satisfies it.
      id = R.id.tileTouchArea;
      View tileTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (tileTouchArea == null) {
        break missingId;
      }

      return new DelegateAnalysisDashboardPieChartTileBinding(root, root,
          emptyStateWithFilterContainer, pieChartView, tileTouchArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
