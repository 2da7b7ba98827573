/*
 * Binds a layout whose root is a CoordinatorLayout. bind resolves ten child views by id in a fixed
 * order and hands them to a private constructor, which stores eight of them. The root is kept in
 * two fields, rootView and coordinatorLayout, both pointing to the object bind received. A missing
 * id ends the lookups at once and is reported by resource name in a NullPointerException.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once in the constructor, so they keep pointing at the same views for
 * the binding's lifetime.
 */
public final class CardSettingsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final LoadingButton cardOrderButton;

  public final RecyclerView cardSettingsRecyclerView;

  /**
   * Same reference as rootView, because bind passes the one cast root for both constructor
   * parameters.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final C24ToolbarView customToolbar;

  public final ScrollingPagerIndicator pageIndicator;

  public final FullScreenLoadingView progressBarOverlay;

  public final NestedScrollView scrollView;

  public final SwipeRefreshLayout swipeToRefresh;

  public final ViewPager2 viewPager;

  /**
   * securityAppBar and viewContainer arrive here with no field to hold them. bind still requires
   * both ids to be present before this constructor runs.
   */
  private CardSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton cardOrderButton,
      @NonNull RecyclerView cardSettingsRecyclerView, @NonNull C24ToolbarView customToolbar,
      @NonNull ScrollingPagerIndicator pageIndicator,
      @NonNull FullScreenLoadingView progressBarOverlay,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView scrollView,
      @NonNull AppBarLayout securityAppBar, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull LinearLayoutCompat viewContainer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardOrderButton = cardOrderButton;
    this.cardSettingsRecyclerView = cardSettingsRecyclerView;
    this.customToolbar = customToolbar;
    this.pageIndicator = pageIndicator;
    this.progressBarOverlay = progressBarOverlay;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.swipeToRefresh = swipeToRefresh;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Needs the root to be a CoordinatorLayout; otherwise the cast throws ClassCastException after
   * the first five lookups succeed. Returns a binding only when all ten ids resolve.
   */
  public static CardSettingsBinding bind(View rootView) {
    int id;
    // The ten checks share one exit: a break jumps past the return to the throw, with id left at
    // the failing lookup.
    missingId: {
      id = R.id.cardOrderButton;
      // The result is cast to the expected class, so a view of another class with this id throws
      // ClassCastException, not the missing-view message.
      LoadingButton cardOrderButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (cardOrderButton == null) {
        break missingId;
      }

      id = R.id.cardSettingsRecyclerView;
      RecyclerView cardSettingsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardSettingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.progressBarOverlay;
      FullScreenLoadingView progressBarOverlay = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarOverlay == null) {
        break missingId;
      }

      // Cast once here and reused for both rootView and coordinatorLayout in the constructor call.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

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

      id = R.id.viewContainer;
      LinearLayoutCompat viewContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CardSettingsBinding(coordinatorLayout, cardOrderButton,
          cardSettingsRecyclerView, customToolbar, pageIndicator, progressBarOverlay,
          coordinatorLayout, scrollView, securityAppBar, swipeToRefresh, viewContainer, viewPager);
    }
    // Example: with viewContainer missing, the eight earlier lookups pass and id is
    // R.id.viewContainer. The exception message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
