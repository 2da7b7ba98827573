/*
 * Binds fragment_tenants_web_view: a ConstraintLayout root with a LinearLayout named loading and a
 * WebView named webView. bind looks up the two children in that order and builds the holder only
 * when both are present. inflate creates the tree and delegates to bind.
 */
package de.talrato.android.sofortident.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.android.sofortident.sdk.R;

public final class FragmentTenantsWebViewBinding implements ViewBinding {

    @NonNull

    public final LinearLayout loading;

    @NonNull

    private final ConstraintLayout rootView;

    @NonNull

    public final WebView webView;

    private FragmentTenantsWebViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull WebView webView) {

        this.rootView = constraintLayout;

        this.loading = linearLayout;

        this.webView = webView;

    }

    @NonNull

    public static FragmentTenantsWebViewBinding bind(@NonNull View view) {

        // id is reused for each lookup, so when binding fails it still holds the id looked up
        // last, which is the missing one.
        int id = R.id.loading;

        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);

        if (linearLayout != null) {

            id = R.id.webView;

            WebView webView = (WebView) ViewBindings.findChildViewById(view, id);

            if (webView != null) {

                return new FragmentTenantsWebViewBinding((ConstraintLayout) view, linearLayout, webView);

            }

        }

        // Example: loading is found but webView is absent, so id equals R.id.webView and the
        // message names that resource; if loading is absent, webView is never searched and the
        // message names loading.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull

    public static FragmentTenantsWebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        View root = layoutInflater.inflate(R.layout.fragment_tenants_web_view, viewGroup, false);

        if (attachToParent) {

            // A true attachToParent requires a non-null viewGroup, otherwise addView throws
            // NullPointerException.
            viewGroup.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static FragmentTenantsWebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {

        return inflate(layoutInflater, null, false);

    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public ConstraintLayout getRoot() {

        return this.rootView;

    }
}
