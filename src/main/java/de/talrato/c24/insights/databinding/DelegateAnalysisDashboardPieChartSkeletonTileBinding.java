/*
 * Inflates a layout rooted in a ShimmerFrameLayout that contains a card and a chart view, and
 * optionally attaches it to parent. inflate still requires cardView and chartView to exist and
 * throws with the resource name of whichever is first absent, but the binding keeps only the root.
 */
package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class DelegateAnalysisDashboardPieChartSkeletonTileBinding implements ViewBinding {
  public final ShimmerFrameLayout rootView;

  /**
   * cardView and chartView arrive here only after inflate has confirmed them; no field stores
   * them, so getRoot() is the binding's sole access point.
   */
  private DelegateAnalysisDashboardPieChartSkeletonTileBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull View chartView) {
    this.rootView = rootView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static DelegateAnalysisDashboardPieChartSkeletonTileBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View rootView = inflater
        .inflate(R.layout.delegate_analysis_dashboard_pie_chart_skeleton_tile, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id tracks the lookup in progress; with chartView absent the exception cites chartView, since
    // cardView was found first.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chartView;
      View chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      return new DelegateAnalysisDashboardPieChartSkeletonTileBinding((ShimmerFrameLayout) rootView,
          cardView, chartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
