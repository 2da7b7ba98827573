package de.talrato.c24.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

/**
 * Binding for a layout inflated straight into a caller-supplied parent, so rootView is that
 * parent, not a view of its own. chartDivider, tvBalanceSum, tvBalanceTitle, tvCategorySum and
 * tvCategoryTitle are required but not kept.
 */
public final class PieChartViewBinding implements ViewBinding {
  public final View rootView;

  public final PieChart chart;

  public final View clickCollectorLayer;

  public final ImageView clockIcon;

  public final ConstraintLayout detailContainer;

  public final LinearLayoutCompat expenseContainer;

  public final BlurrableTextView expenseSum;

  public final TextView expenseTitle;

  private PieChartViewBinding(@androidx.annotation.P View rootView, @androidx.annotation.P PieChart chart,
      @androidx.annotation.P View chartDivider, @androidx.annotation.P View clickCollectorLayer,
      @androidx.annotation.P ImageView clockIcon, @androidx.annotation.P ConstraintLayout detailContainer,
      @androidx.annotation.P LinearLayoutCompat expenseContainer,
      @androidx.annotation.P BlurrableTextView expenseSum, @androidx.annotation.P TextView expenseTitle,
      @androidx.annotation.P BlurrableTextView tvBalanceSum,
      @androidx.annotation.P TextView tvBalanceTitle, @androidx.annotation.P BlurrableTextView tvCategorySum,
      @androidx.annotation.P TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.clickCollectorLayer = clickCollectorLayer;
    this.clockIcon = clockIcon;
    this.detailContainer = detailContainer;
    this.expenseContainer = expenseContainer;
    this.expenseSum = expenseSum;
    this.expenseTitle = expenseTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PieChartViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The inflate below adds the layout's children to parent, and every lookup runs against
    // parent. A null parent therefore cannot work and is rejected up front with a named
    // NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches at once, so each call adds another
    // set of children to parent.
    inflater.inflate(R.layout.merge_pie_chart_view, parent);
    int id;
    missingId: {
      id = R.id.chart;
      PieChart chart = (PieChart) ViewBindings.a(id, parent);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartDivider;
      View chartDivider = ViewBindings.a(id, parent);
      if (chartDivider == null) {
        break missingId;
      }

      id = R.id.clickCollectorLayer;
      View clickCollectorLayer = ViewBindings.a(id, parent);
      if (clickCollectorLayer == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      ImageView clockIcon = (ImageView) ViewBindings.a(id, parent);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      ConstraintLayout detailContainer = (ConstraintLayout) ViewBindings.a(id, parent);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.expenseContainer;
      LinearLayoutCompat expenseContainer = (LinearLayoutCompat) ViewBindings.a(id, parent);
      if (expenseContainer == null) {
        break missingId;
      }

      id = R.id.expenseSum;
      BlurrableTextView expenseSum = (BlurrableTextView) ViewBindings.a(id, parent);
      if (expenseSum == null) {
        break missingId;
      }

      id = R.id.expenseTitle;
      TextView expenseTitle = (TextView) ViewBindings.a(id, parent);
      if (expenseTitle == null) {
        break missingId;
      }

      id = R.id.tvBalanceSum;
      BlurrableTextView tvBalanceSum = (BlurrableTextView) ViewBindings.a(id, parent);
      if (tvBalanceSum == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = (TextView) ViewBindings.a(id, parent);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvCategorySum;
      BlurrableTextView tvCategorySum = (BlurrableTextView) ViewBindings.a(id, parent);
      if (tvCategorySum == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = (TextView) ViewBindings.a(id, parent);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // parent serves as the root here, so getRoot returns the caller's own view group.
      return new PieChartViewBinding(parent, chart, chartDivider, clickCollectorLayer, clockIcon,
          detailContainer, expenseContainer, expenseSum, expenseTitle, tvBalanceSum, tvBalanceTitle,
          tvCategorySum, tvCategoryTitle);
    }
    // Resources come from parent because there is no separate inflated root.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
