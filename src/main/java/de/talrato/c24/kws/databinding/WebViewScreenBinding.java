/*
 * Binds the web view screen from an inflated root that must be a CoordinatorLayout. bind looks up
 * seven child views by id, from the app bar to the WebView, and on the first null throws a
 * NullPointerException with that id's resource name. When all seven are found they go to the
 * constructor, and the container, toolbar, error tile and WebView are kept as public fields next
 * to the root returned by getRoot.
 */
package de.talrato.c24.kws.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.errortile.ErrorTileView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class WebViewScreenBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final ConstraintLayout container;

  public final C24ToolbarView customToolbar;

  public final ErrorTileView errorTileView;

  /**
   * The WebView found under the id webView, reachable by callers through this field.
   */
  public final WebView webView;

  /**
   * Every argument is non-null here, since bind calls this only after all seven lookups have
   * returned a view.
   */
  private WebViewScreenBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout container, @NonNull C24ToolbarView customToolbar,
      @NonNull ErrorTileView errorTileView, @NonNull FullScreenLoadingView fullScreenLoading,
      @NonNull ProgressBar horizontalProgressBar, @NonNull WebView webView) {
    this.coordinatorLayout = coordinatorLayout;
    this.container = container;
    this.customToolbar = customToolbar;
    this.errorTileView = errorTileView;
    this.webView = webView;
  }

  /**
   * Checks run appBar, container, customToolbar, errorTileView, fullscreenLoading,
   * horizontalProgressBar, then webView, so with both the app bar and the WebView absent, the
   * message names appBar.
   */
  public static WebViewScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      // The layout id is spelled fullscreenLoading, with a lower-case s, unlike the local
      // variable.
      id = R.id.fullscreenLoading;
      FullScreenLoadingView fullScreenLoading = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoading == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root view is not a CoordinatorLayout.
      return new WebViewScreenBinding((CoordinatorLayout) rootView, appBar, container, customToolbar,
          errorTileView, fullScreenLoading, horizontalProgressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return coordinatorLayout;
  }
}
