/*
 * Gives typed access to the report-damage layout: bind checks for six child views (a bottom
 * LinearLayout, toolbar, loading view, list, loading button and app bar), casts the root to
 * CoordinatorLayout, and passes them to the private constructor. The constructor keeps the root,
 * toolbar, loading view, list, button and a second reference to the root as public fields, and
 * getRoot returns root. A caller gets either a complete binding or an exception naming the first
 * child id that was not found.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ReportDamageBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final C24ToolbarView customToolbar;

  public final FullScreenLoadingView progressLayout;

  public final RecyclerView recyclerView;

  public final LoadingButton reportDamageButton;

  /**
   * Set from the same cast root view that fills root, so both fields refer to one object.
   */
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Reached only from bind, after each view argument has passed its null check.
   */
  private ReportDamageBinding(@NonNull CoordinatorLayout root,
      @NonNull LinearLayout bottomLayout,
      @NonNull C24ToolbarView customToolbar,
      @NonNull FullScreenLoadingView progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull LoadingButton reportDamageButton,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppBarLayout securityAppBar) {
    this.root = root;
    this.customToolbar = customToolbar;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.reportDamageButton = reportDamageButton;
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  public final CoordinatorLayout getRoot() {
    return root;
  }

  public static ReportDamageBinding bind(View rootView) {
    // Looks up every required child in order; the first missing one leaves the block and throws.
    int id;
    // The lookup order below decides which id the exception names when several views are missing;
    // with both bottomLayout and securityAppBar absent, only bottomLayout is reported.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FullScreenLoadingView progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reportDamageButton;
      LoadingButton reportDamageButton = ViewBindings.findChildViewById(rootView, id);
      if (reportDamageButton == null) {
        break missingId;
      }

      // Placed after the button lookup, so a wrongly typed root surfaces here only once the first
      // five children were found; otherwise the missing-view exception comes first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The app bar is required by bind: if it is absent, the method throws even though every
      // other view was found.
      id = R.id.securityAppBar;
      AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (securityAppBar == null) {
        break missingId;
      }

      return new ReportDamageBinding(coordinatorLayout, bottomLayout, customToolbar, progressLayout,
          recyclerView, reportDamageButton, coordinatorLayout,
          securityAppBar);
    }
    // getResourceName yields the package:type/entry string for id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
