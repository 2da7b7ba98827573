/*
 * Wraps an inflated security screen whose root must be a CoordinatorLayout. It exposes the tabbed
 * toolbar, two error tiles, a loading frame, a nested skeleton binding and a ViewPager2. bind
 * resolves seven required children by ID in a fixed order and stops at the first one that is
 * missing. One child is not stored as a view: it is passed to AccountPlanShimmerBinding.bind, and
 * the resulting binding is kept. The app bar is looked up and required but not kept.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.ErrorTileBigView;
import de.talrato.c24.commonui.views.errortile.ErrorTileView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarWithTabsView;
import androidx.viewbinding.ViewBindings;

public final class SecurityTabsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final C24ToolbarWithTabsView customToolbar;

  public final ErrorTileView errorTile;

  public final ErrorTileBigView errorTileBig;

  public final FrameLayout loadingFrame;

  /**
   * This field holds a binding for the skeleton subtree, not the View found under skeletonLayout.
   */
  public final AccountPlanShimmerBinding skeletonLayout;

  public final ViewPager2 viewPager;

  /**
   * The constructor is private and only bind calls it. The parameter order matches bind's lookup
   * order, with root between loadingFrame and securityAppBar.
   */
  private SecurityTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull C24ToolbarWithTabsView customToolbar, @NonNull ErrorTileView errorTile,
      @NonNull ErrorTileBigView errorTileBig, @NonNull FrameLayout loadingFrame, @NonNull CoordinatorLayout root,
      @NonNull AppBarLayout securityAppBar, @NonNull AccountPlanShimmerBinding skeletonLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.errorTile = errorTile;
    this.errorTileBig = errorTileBig;
    this.loadingFrame = loadingFrame;
    this.skeletonLayout = skeletonLayout;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup stores its ID in id first. A null result breaks out so the message can name that
   * ID. A view of an unexpected type throws ClassCastException at its cast.
   */
  public static SecurityTabsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarWithTabsView customToolbar = (C24ToolbarWithTabsView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.errorTile;
      ErrorTileView errorTile = (ErrorTileView) ViewBindings.findChildViewById(rootView, id);
      if (errorTile == null) {
        break missingId;
      }

      id = R.id.errorTileBig;
      ErrorTileBigView errorTileBig = (ErrorTileBigView) ViewBindings.findChildViewById(rootView, id);
      if (errorTileBig == null) {
        break missingId;
      }

      id = R.id.loadingFrame;
      FrameLayout loadingFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this throws ClassCastException once customToolbar,
      // errorTile, errorTileBig and loadingFrame have all been found.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      // This lookup has no cast, because the view is used only as input to the nested binding
      // below.
      View skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }
      // Running after the null check means the nested bind always receives a non-null view.
      AccountPlanShimmerBinding binding_skeletonLayout = AccountPlanShimmerBinding.bind(skeletonLayout);

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new SecurityTabsBinding((CoordinatorLayout) rootView, customToolbar, errorTile,
          errorTileBig, loadingFrame, root, securityAppBar, binding_skeletonLayout, viewPager);
    }
    // This is reached only by a break. The failed ID is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
