/*
 * Binds the views of a layout whose root is a CoordinatorLayout and which holds a chart, a list,
 * balance cards, views whose ids end in Skeleton, and error and info tiles. bind checks twenty-two
 * child ids in a fixed order and stops at the first one not found. The id variable records each
 * lookup, so the exception names that view. When all are found, the private constructor keeps a
 * subset in public final fields, and getRoot returns the root.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.errortile.ErrorTileView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.infotile.InfoTileView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.insights.views.FilterButtonSectionView;
import de.talrato.c24.insights.views.PieChartView;
import de.talrato.c24.insights.views.pieChartSkeleton.PieChartSkeletonView;

public final class PieChartOverviewBinding implements ViewBinding {
  /**
   * The object passed to bind, not the child with id R.id.rootView, which is held in
   * contentLayout.
   */
  public final CoordinatorLayout rootView;

  public final C24ToolbarView toolbar;

  public final ErrorTileView errorTile;

  public final FilterButtonSectionView filterButtonSection;

  public final InfoTileView apiDownInfo;

  public final MaterialCardView pieChartCard;

  public final PieChartSkeletonView pieChartSkeleton;

  public final PieChartView pieChart;

  public final RecyclerView recyclerView;

  /**
   * Comes from R.id.rootView, a LinearLayout below the root, not the root itself.
   */
  public final LinearLayout contentLayout;

  public final SwipeRefreshLayout swipeRefresh;

  public final BlurrableTextView totalBalanceAmount;

  public final MaterialCardView totalBalanceCard;

  public final MaterialCardView totalBalanceCardSkeleton;

  /**
   * Takes the root plus all twenty-two looked-up views; bottomLayout, chartContainer,
   * contractProgressBar, differenceIcon, securityAppBar and the description and several Skeleton
   * views get no field here.
   */
  private PieChartOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull LinearLayout chartContainer,
      @NonNull FullScreenLoadingView contractProgressBar, @NonNull C24ToolbarView toolbar,
      @NonNull FontAwesome differenceIcon, @NonNull View differenceIconSkeleton,
      @NonNull ErrorTileView errorTile, @NonNull FilterButtonSectionView filterButtonSection,
      @NonNull InfoTileView apiDownInfo, @NonNull MaterialCardView pieChartCard,
      @NonNull PieChartSkeletonView pieChartSkeleton, @NonNull PieChartView pieChart,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout contentLayout,
      @NonNull AppBarLayout securityAppBar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull BlurrableTextView totalBalanceAmount, @NonNull TextView totalBalanceAmountSkeleton,
      @NonNull MaterialCardView totalBalanceCard, @NonNull MaterialCardView totalBalanceCardSkeleton,
      @NonNull BlurrableTextView totalBalanceDescription,
      @NonNull TextView totalBalanceDescriptionSkeleton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.errorTile = errorTile;
    this.filterButtonSection = filterButtonSection;
    this.apiDownInfo = apiDownInfo;
    this.pieChartCard = pieChartCard;
    this.pieChartSkeleton = pieChartSkeleton;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.swipeRefresh = swipeRefresh;
    this.totalBalanceAmount = totalBalanceAmount;
    this.totalBalanceCard = totalBalanceCard;
    this.totalBalanceCardSkeleton = totalBalanceCardSkeleton;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Runs the lookups in the order shown; the first null ends the block, and that lookup decides
   * the message.
   */
  public static PieChartOverviewBinding bind(View rootView) {
    int id;
    // A break leaves this block and skips the return, reaching the throw below.
    missingId: {
      id = R.id.bottomLayout;
      FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chartContainer;
      LinearLayout chartContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.chartContainer);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.contractProgressBar;
      FullScreenLoadingView contractProgressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, R.id.contractProgressBar);
      if (contractProgressBar == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView toolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.differenceIcon;
      FontAwesome differenceIcon = (FontAwesome) ViewBindings.findChildViewById(rootView, R.id.differenceIcon);
      if (differenceIcon == null) {
        break missingId;
      }

      // differenceIconSkeleton is not cast, so any View class under this id is accepted; only its
      // absence makes bind fail.
      id = R.id.differenceIconSkeleton;
      View differenceIconSkeleton = ViewBindings.findChildViewById(rootView, R.id.differenceIconSkeleton);
      if (differenceIconSkeleton == null) {
        break missingId;
      }

      id = R.id.errorTileView;
      ErrorTileView errorTile = (ErrorTileView) ViewBindings.findChildViewById(rootView, R.id.errorTileView);
      if (errorTile == null) {
        break missingId;
      }

      id = R.id.filterButtonSection;
      FilterButtonSectionView filterButtonSection = (FilterButtonSectionView) ViewBindings.findChildViewById(rootView, R.id.filterButtonSection);
      if (filterButtonSection == null) {
        break missingId;
      }

      id = R.id.finApiDownInfo;
      InfoTileView apiDownInfo = (InfoTileView) ViewBindings.findChildViewById(rootView, R.id.finApiDownInfo);
      if (apiDownInfo == null) {
        break missingId;
      }

      id = R.id.pieChartCardView;
      MaterialCardView pieChartCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.pieChartCardView);
      if (pieChartCard == null) {
        break missingId;
      }

      id = R.id.pieChartSkeletonContainer;
      PieChartSkeletonView pieChartSkeleton = (PieChartSkeletonView) ViewBindings.findChildViewById(rootView, R.id.pieChartSkeletonContainer);
      if (pieChartSkeleton == null) {
        break missingId;
      }

      id = R.id.pieChartView;
      PieChartView pieChart = (PieChartView) ViewBindings.findChildViewById(rootView, R.id.pieChartView);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so this matches a descendant with the id
      // rootView rather than the root itself, and that descendant must be a LinearLayout.
      id = R.id.rootView;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.securityAppBar);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeToRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.totalBalanceAmount;
      BlurrableTextView totalBalanceAmount = (BlurrableTextView) ViewBindings.findChildViewById(rootView, R.id.totalBalanceAmount);
      if (totalBalanceAmount == null) {
        break missingId;
      }

      id = R.id.totalBalanceAmountSkeleton;
      // The Skeleton text views are cast to plain TextView, while their counterparts above and
      // below are cast to BlurrableTextView; each cast enforces the class the layout must use for
      // that id.
      TextView totalBalanceAmountSkeleton = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalBalanceAmountSkeleton);
      if (totalBalanceAmountSkeleton == null) {
        break missingId;
      }

      id = R.id.totalBalanceCardView;
      MaterialCardView totalBalanceCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.totalBalanceCardView);
      if (totalBalanceCard == null) {
        break missingId;
      }

      id = R.id.totalBalanceCardViewSkeleton;
      MaterialCardView totalBalanceCardSkeleton = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.totalBalanceCardViewSkeleton);
      if (totalBalanceCardSkeleton == null) {
        break missingId;
      }

      id = R.id.totalBalanceDescription;
      BlurrableTextView totalBalanceDescription = (BlurrableTextView) ViewBindings.findChildViewById(rootView, R.id.totalBalanceDescription);
      if (totalBalanceDescription == null) {
        break missingId;
      }

      id = R.id.totalBalanceDescriptionSkeleton;
      TextView totalBalanceDescriptionSkeleton = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalBalanceDescriptionSkeleton);
      if (totalBalanceDescriptionSkeleton == null) {
        break missingId;
      }

      // The root is cast here, after every child check, so a root of the wrong type surfaces only
      // once all children were found.
      return new PieChartOverviewBinding((CoordinatorLayout) rootView, bottomLayout, chartContainer,
          contractProgressBar, toolbar, differenceIcon, differenceIconSkeleton, errorTile,
          filterButtonSection, apiDownInfo, pieChartCard, pieChartSkeleton, pieChart, recyclerView,
          contentLayout, securityAppBar, swipeRefresh, totalBalanceAmount,
          totalBalanceAmountSkeleton, totalBalanceCard, totalBalanceCardSkeleton,
          totalBalanceDescription, totalBalanceDescriptionSkeleton);
    }
    // Example: if differenceIcon and errorTileView are both missing, the break happens at
    // differenceIcon, so only that id reaches getResourceName and the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
