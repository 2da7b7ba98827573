/*
 * Binds an already inflated screen whose root is a CoordinatorLayout by looking up ten child views
 * by id in a fixed order. The ten lookups each break out of the labeled block on the first null,
 * and the resource name of that id goes into a NullPointerException, so only one absent view is
 * reported per call. When all ten are found, nine are kept as public final fields and the root is
 * kept for getRoot.
 */
package de.talrato.c24.kws.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.errortile.ErrorTileView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.kws.views.AccountChangeView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.viewbinding.ViewBindings;

public final class AccountChangeServiceBinding2 implements androidx.viewbinding.ViewBinding {
  /**
   * The root view passed to bind, cast to CoordinatorLayout and returned by getRoot.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final AccountChangeView accountChangeCheck24;

  public final ConstraintLayout accountChangeFinleap;

  public final LoadingButton changeServiceStartButton;

  public final ConstraintLayout container;

  public final C24ToolbarView customToolbar;

  public final ErrorTileView errorTileView;

  public final ScrollingPagerIndicator pageIndicator;

  public final ViewPager pager;

  public final FullScreenLoadingView progressBar;

  /**
   * Every argument is non-null by the time bind reaches this constructor, because each lookup is
   * checked before it is called.
   */
  private AccountChangeServiceBinding2(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AccountChangeView accountChangeCheck24, @NonNull ConstraintLayout accountChangeFinleap,
      @NonNull LoadingButton changeServiceStartButton, @NonNull ConstraintLayout container,
      @NonNull C24ToolbarView customToolbar, @NonNull ErrorTileView errorTileView,
      @NonNull ScrollingPagerIndicator pageIndicator, @NonNull ViewPager pager,
      @NonNull FullScreenLoadingView progressBar, @NonNull AppBarLayout securityAppBar) {
    this.coordinatorLayout = coordinatorLayout;
    this.accountChangeCheck24 = accountChangeCheck24;
    this.accountChangeFinleap = accountChangeFinleap;
    this.changeServiceStartButton = changeServiceStartButton;
    this.container = container;
    this.customToolbar = customToolbar;
    this.errorTileView = errorTileView;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  /**
   * Lookups run in declaration order, so if both the pager and the progress bar were absent, the
   * error would name the pager, the earlier check. The root itself is not checked for its type
   * until the end, after every child has been found.
   */
  public static AccountChangeServiceBinding2 bind(View rootView) {
    // Set just before each lookup so that, on a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.account_change_check24;
      AccountChangeView accountChangeCheck24 = (AccountChangeView) ViewBindings.findChildViewById(rootView, id);
      if (accountChangeCheck24 == null) {
        break missingId;
      }

      id = R.id.account_change_finleap;
      ConstraintLayout accountChangeFinleap = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountChangeFinleap == null) {
        break missingId;
      }

      id = R.id.changeServiceStartButton;
      LoadingButton changeServiceStartButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (changeServiceStartButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.errorTileView;
      ErrorTileView errorTileView = (ErrorTileView) ViewBindings.findChildViewById(rootView, id);
      if (errorTileView == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root given to bind is not a CoordinatorLayout,
      // even when all children were found.
      return new AccountChangeServiceBinding2((CoordinatorLayout) rootView, accountChangeCheck24,
          accountChangeFinleap, changeServiceStartButton, container, customToolbar, errorTileView,
          pageIndicator, pager, progressBar, securityAppBar);
    }
    // Turns the numeric id back into its resource name so the exception message says which view
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return coordinatorLayout;
  }
}
