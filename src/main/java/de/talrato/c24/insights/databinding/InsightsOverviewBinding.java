/*
 * Wraps an inflated insights overview screen. bind finds the toolbar, filter section, info tile,
 * list, app bar and swipe-to-refresh container under the root by ID. It then builds a holder in
 * which getRoot and coordinatorLayout both refer to the root itself. An absent view stops the
 * search and raises a NullPointerException with that view's resource name. The app bar must be
 * present but is not exposed as a field.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.infotile.InfoTileView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.insights.views.FilterButtonSectionView;

public final class InsightsOverviewBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView: bind sets it from the root cast, not from a child lookup.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final C24ToolbarView customToolbar;

  public final FilterButtonSectionView filterButtonSection;

  public final InfoTileView finApiDownInfo;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Parameter order differs from field order and follows the lookup order in bind, with
   * coordinatorLayout placed after recyclerView. Callers pass arguments by position, so keep the
   * two in step when adding or removing a view.
   */
  private InsightsOverviewBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
      @androidx.annotation.NonNull C24ToolbarView customToolbar,
      @androidx.annotation.NonNull FilterButtonSectionView filterButtonSection,
      @androidx.annotation.NonNull InfoTileView finApiDownInfo,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull CoordinatorLayout coordinatorLayout,
      @androidx.annotation.NonNull AppBarLayout securityAppBar,
      @androidx.annotation.NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.customToolbar = customToolbar;
    this.filterButtonSection = filterButtonSection;
    this.finApiDownInfo = finApiDownInfo;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static InsightsOverviewBinding bind(View rootView) {
    int id;
    // Lookups run in this order and id tracks the current one, so the first missing view in the
    // sequence is the one named in the message.
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.filterButtonSection;
      FilterButtonSectionView filterButtonSection = (FilterButtonSectionView) ViewBindings.findChildViewById(rootView, id);
      if (filterButtonSection == null) {
        break missingId;
      }

      id = R.id.finApiDownInfo;
      InfoTileView finApiDownInfo = (InfoTileView) ViewBindings.findChildViewById(rootView, id);
      if (finApiDownInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as the coordinator. If it is not a CoordinatorLayout, this cast throws
      // ClassCastException before the app bar and refresh lookups run, instead of the missing-ID
      // exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      return new InsightsOverviewBinding((CoordinatorLayout) rootView, customToolbar,
          filterButtonSection, finApiDownInfo, recyclerView, coordinatorLayout, securityAppBar,
          swipeToRefresh);
    }
    // Resolves the numeric id of the failed lookup to a readable resource name, such as
    // package:id/swipeToRefresh, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
