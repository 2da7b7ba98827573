/*
 * Binds an already-inflated screen whose ConstraintLayout root holds a horizontal ProgressBar, a
 * toolbar and a WebView, checking the three in that order and exposing them as final fields. A
 * missing view ends bind with a NullPointerException naming the first absent id.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class WebViewToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar horizontalProgressBar;

    public final C24ToolbarView toolbar;

    public final WebView webView;

    private WebViewToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar horizontalProgressBar, @NonNull C24ToolbarView toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.horizontalProgressBar = horizontalProgressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static WebViewToolbarBinding bind(View rootView) {
        // Each lookup runs only after the previous one succeeded; e.g. with the progress bar found
        // but the toolbar absent, id holds the toolbar id at the throw and the WebView is never
        // looked up.
        int id = R.id.horizontalProgressBar;
        ProgressBar horizontalProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (horizontalProgressBar != null) {
            id = R.id.toolbar;
            C24ToolbarView toolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException
                    // after all three lookups passed.
                    return new WebViewToolbarBinding((ConstraintLayout) rootView, horizontalProgressBar, toolbar, webView);
                }
            }
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
