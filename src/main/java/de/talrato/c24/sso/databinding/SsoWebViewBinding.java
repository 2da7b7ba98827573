package de.talrato.c24.sso.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.P;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Binding for the SSO web view screen. The app bar is required at bind time but is not kept as a
 * field.
 */
public final class SsoWebViewBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ProgressBar horizontalProgressBar;

  public final C24ToolbarView toolbar;

  public final WebView webView;

  private SsoWebViewBinding(
    @P ConstraintLayout rootView,
    @P AppBarLayout appBar,
    @P ProgressBar horizontalProgressBar,
    @P C24ToolbarView toolbar,
    @P WebView webView) {
    this.rootView = rootView;
    this.horizontalProgressBar = horizontalProgressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up the four required child views in order. The first null result ends the lookup and
   * throws with that id's name.
   */
  public static SsoWebViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.b.a(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = (ProgressBar) androidx.viewbinding.b.a(id, rootView);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      C24ToolbarView toolbar = (C24ToolbarView) androidx.viewbinding.b.a(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) androidx.viewbinding.b.a(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new SsoWebViewBinding((ConstraintLayout) rootView, appBar, horizontalProgressBar,
          toolbar, webView);
    }
    // Only reached by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
