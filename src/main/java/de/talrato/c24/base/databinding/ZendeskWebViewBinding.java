/*
 * Gives typed access to a screen with a toolbar, a progress bar and a WebView under a
 * ConstraintLayout root. bind finds the three children by id in order and throws naming the first
 * one missing; otherwise it builds the binding, which exposes the WebView under two fields.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ZendeskWebViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id customToolbar, not from an id named toolbar.
   */
  public final C24ToolbarView toolbar;

  public final ProgressBar progressBar;

  public final WebView webView;

  /** The same WebView, under its layout id. */
  public final WebView zendeskWebView;

  private ZendeskWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull C24ToolbarView toolbar,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webView = webView;
    // Both fields refer to one object, so anything set through either one is seen through the
    // other.
    this.zendeskWebView = webView;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZendeskWebViewBinding bind(View rootView) {
    int id;
    // id holds the id last tried, so the throw below names the first missing view.
    missingId: {
      id = R.id.customToolbar;
      C24ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.zendeskWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast has no check: a root that is not a ConstraintLayout throws
      // ClassCastException here, after all three lookups succeeded.
      return new ZendeskWebViewBinding((ConstraintLayout) rootView, toolbar, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
