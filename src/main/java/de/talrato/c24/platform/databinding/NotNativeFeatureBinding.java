/*
 * Binds a layout whose CoordinatorLayout root holds a single required WebView. The bind method
 * finds the WebView by id and wraps both views, or throws a NullPointerException naming the id
 * when it is absent.
 */
package de.talrato.c24.platform.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class NotNativeFeatureBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final WebView notNativeFeatureWebView;

  private NotNativeFeatureBinding(@NonNull CoordinatorLayout root, @NonNull WebView webView) {
    this.root = root;
    this.notNativeFeatureWebView = webView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static NotNativeFeatureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.notNativeFeatureWebView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast happens only after the WebView was found, so a root of the wrong class raises
      // ClassCastException instead of the missing-view message.
      return new NotNativeFeatureBinding((CoordinatorLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
