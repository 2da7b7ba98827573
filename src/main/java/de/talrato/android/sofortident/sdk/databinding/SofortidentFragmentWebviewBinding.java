/*
 * Binds sofortident_fragment_webview, whose LinearLayout root doubles as invWebviewSwipeContainer,
 * with a WebView and a ProgressBar beneath it. bind casts the root first, then finds the WebView
 * and the ProgressBar. inflate creates the tree, optionally attaches it, then delegates to bind.
 */
package de.talrato.android.sofortident.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.android.sofortident.sdk.R;

public final class SofortidentFragmentWebviewBinding implements ViewBinding {

    /**
     * Same object as rootView; bind passes the root for both.
     */
    @NonNull

    public final LinearLayout invWebviewSwipeContainer;

    @NonNull

    private final LinearLayout rootView;

    @NonNull

    public final WebView webViewFragment;

    @NonNull

    public final ProgressBar webViewProgressBar;

    private SofortidentFragmentWebviewBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout invWebviewSwipeContainer, @NonNull WebView webView, @NonNull ProgressBar progressBar) {

        this.rootView = linearLayout;

        this.invWebviewSwipeContainer = invWebviewSwipeContainer;

        this.webViewFragment = webView;

        this.webViewProgressBar = progressBar;

    }

    @NonNull

    public static SofortidentFragmentWebviewBinding bind(@NonNull View view) {

        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before a missing child can be reported.
        LinearLayout linearLayout = (LinearLayout) view;

        int id = R.id.webViewFragment;

        WebView webView = (WebView) ViewBindings.findChildViewById(view, id);

        if (webView != null) {

            // The ProgressBar is searched only after the WebView is found; id now names it in case
            // it is absent.
            id = R.id.webView_progressBar;

            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);

            if (progressBar != null) {

                return new SofortidentFragmentWebviewBinding(linearLayout, linearLayout, webView, progressBar);

            }

        }

        // Example: webViewFragment is present but webView_progressBar is absent, so id equals
        // R.id.webView_progressBar and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull

    public static SofortidentFragmentWebviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        View root = layoutInflater.inflate(R.layout.sofortident_fragment_webview, viewGroup, false);

        if (attachToParent) {

            viewGroup.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static SofortidentFragmentWebviewBinding inflate(@NonNull LayoutInflater layoutInflater) {

        // With no parent, the root is inflated without parent layout params and stays unattached.
        return inflate(layoutInflater, null, false);

    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public LinearLayout getRoot() {

        return this.rootView;

    }
}
