/*
 * Binds an already inflated cash type selection screen. Its CoordinatorLayout root holds tabs, a
 * toolbar, an error view, a full-screen loading view, an app bar and a ViewPager. bind checks six
 * child ids in order inside a labeled block and throws with the first missing id's resource name.
 * Otherwise it builds a binding whose rootView and rootCoordinator fields both refer to the root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.error.OldErrorView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class FragmentCashTypeSelectionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout cashTypeTabs;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final OldErrorView errorView;

  @NonNull
  public final FullScreenLoadingView progressBar;

  /**
   * Same instance as rootView; both come from casting the root.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCashTypeSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout cashTypeTabs, @NonNull C24ToolbarView customToolbar,
      @NonNull OldErrorView errorView, @NonNull FullScreenLoadingView progressBar,
      @NonNull CoordinatorLayout rootCoordinator, @NonNull AppBarLayout securityAppBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cashTypeTabs = cashTypeTabs;
    this.customToolbar = customToolbar;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.rootCoordinator = rootCoordinator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a CoordinatorLayout root. Children are searched only below it, so the root itself
   * cannot satisfy any id.
   */
  @NonNull
  public static FragmentCashTypeSelectionBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cashTypeTabs;
      TabLayout cashTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (cashTypeTabs == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.errorView;
      OldErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenLoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs after four successful lookups. A root of another type then fails with
      // ClassCastException rather than the missing-view message.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      // securityAppBar must be present for bind to succeed, like every other looked-up child.
      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCashTypeSelectionBinding((CoordinatorLayout) rootView, cashTypeTabs, customToolbar,
          errorView, progressBar, rootCoordinator, securityAppBar, viewPager);
    }
    // Uses the id left by the failed step. For example, a missing viewPager gives the message for
    // R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
