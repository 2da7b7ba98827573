/*
 * Gives typed access to the views of the SSO web view layout. bind looks up appBar,
 * horizontalProgressBar, toolbar and webView in that order and throws naming the first id not
 * found. Otherwise it builds a binding whose root must be a ConstraintLayout; appBar is required
 * but not kept as a field.
 */
package de.talrato.c24.sso.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class SsoWebViewBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ProgressBar horizontalProgressBar;

  public final C24ToolbarView toolbar;

  public final WebView webView;

  /**
   * Private, so instances come only from bind.
   */
  private SsoWebViewBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull AppBarLayout appBar,
    @NonNull ProgressBar horizontalProgressBar,
    @NonNull C24ToolbarView toolbar,
    @NonNull WebView webView) {
    this.rootView = rootView;
    this.horizontalProgressBar = horizontalProgressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id is reassigned before each lookup, so on a break it names the view that was missing; a view
   * found with the wrong class fails its cast with ClassCastException.
   */
  public static SsoWebViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      C24ToolbarView toolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new SsoWebViewBinding((ConstraintLayout) rootView, appBar, horizontalProgressBar,
          toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
