/*
 * Fills a given container with the pie chart's children and returns a holder over them. inflate
 * adds the layout's views straight into parent, then finds twelve required views among parent's
 * children by ID. parent becomes the holder's root. The balance and category title and sum views
 * must be present but are not kept as fields. A missing view ends in a NullPointerException naming
 * the first absent ID.
 */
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

public final class PieChartViewBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, not a view created from the layout. It is typed as View
   * because the container can be any ViewGroup.
   */
  public final View rootView;

  public final PieChart chart;

  public final View chartDivider;

  public final View clickCollectorLayer;

  public final ImageView clockIcon;

  public final ConstraintLayout detailContainer;

  public final LinearLayoutCompat expenseContainer;

  public final BlurrableTextView expenseSum;

  public final TextView expenseTitle;

  private PieChartViewBinding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull PieChart chart,
      @androidx.annotation.NonNull View chartDivider, @androidx.annotation.NonNull View clickCollectorLayer,
      @androidx.annotation.NonNull ImageView clockIcon, @androidx.annotation.NonNull ConstraintLayout detailContainer,
      @androidx.annotation.NonNull LinearLayoutCompat expenseContainer,
      @androidx.annotation.NonNull BlurrableTextView expenseSum, @androidx.annotation.NonNull TextView expenseTitle,
      @androidx.annotation.NonNull BlurrableTextView tvBalanceSum,
      @androidx.annotation.NonNull TextView tvBalanceTitle, @androidx.annotation.NonNull BlurrableTextView tvCategorySum,
      @androidx.annotation.NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartDivider = chartDivider;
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

  /**
   * Each call adds a fresh set of children to parent, so the container passed in should not
   * already hold this layout's views.
   */
  public static PieChartViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked before inflating because the views are attached to parent and looked up from it;
    // without a parent there is nowhere to put them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so the lookups below search
    // parent rather than a returned root view.
    inflater.inflate(R.layout.merge_pie_chart_view, parent);
    int id;
    // id records the view being sought, so a break leaves it naming the missing one. chart is
    // looked up first and tvCategoryTitle last.
    missingId: {
      id = R.id.chart;
      PieChart chart = (PieChart) ViewBindings.findChildViewById(parent, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartDivider;
      // chartDivider and clickCollectorLayer are plain View, so they need no cast and cannot fail
      // with ClassCastException; every other lookup here casts.
      View chartDivider = ViewBindings.findChildViewById(parent, id);
      if (chartDivider == null) {
        break missingId;
      }

      id = R.id.clickCollectorLayer;
      View clickCollectorLayer = ViewBindings.findChildViewById(parent, id);
      if (clickCollectorLayer == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      ImageView clockIcon = (ImageView) ViewBindings.findChildViewById(parent, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.detailContainer;
      ConstraintLayout detailContainer = (ConstraintLayout) ViewBindings.findChildViewById(parent, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.expenseContainer;
      LinearLayoutCompat expenseContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(parent, id);
      if (expenseContainer == null) {
        break missingId;
      }

      id = R.id.expenseSum;
      BlurrableTextView expenseSum = (BlurrableTextView) ViewBindings.findChildViewById(parent, id);
      if (expenseSum == null) {
        break missingId;
      }

      id = R.id.expenseTitle;
      TextView expenseTitle = (TextView) ViewBindings.findChildViewById(parent, id);
      if (expenseTitle == null) {
        break missingId;
      }

      id = R.id.tvBalanceSum;
      BlurrableTextView tvBalanceSum = (BlurrableTextView) ViewBindings.findChildViewById(parent, id);
      if (tvBalanceSum == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = (TextView) ViewBindings.findChildViewById(parent, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvCategorySum;
      BlurrableTextView tvCategorySum = (BlurrableTextView) ViewBindings.findChildViewById(parent, id);
      if (tvCategorySum == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(parent, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new PieChartViewBinding(parent, chart, chartDivider, clickCollectorLayer, clockIcon,
          detailContainer, expenseContainer, expenseSum, expenseTitle, tvBalanceSum, tvBalanceTitle,
          tvCategorySum, tvCategoryTitle);
    }
    // The resource name comes from parent's Resources, since the inflated views now live under
    // parent.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
