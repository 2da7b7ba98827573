/*
 * Binds sofortident_activity_scanner: a ConstraintLayout root with two FrameLayout children,
 * container and loading. inflate builds the tree and optionally attaches it, then calls bind. bind
 * finds container first and loading second, and builds the holder only when both exist.
 */
package de.talrato.android.sofortident.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.talrato.android.sofortident.sdk.R;

public final class SofortidentActivityScannerBinding implements ViewBinding {

    @NonNull

    public final FrameLayout container;

    @NonNull

    public final FrameLayout loading;

    @NonNull

    private final ConstraintLayout rootView;

    /**
     * Argument order is root, container, loading; both children are FrameLayouts, so swapping them
     * compiles but binds the wrong views.
     */
    private SofortidentActivityScannerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout loading) {

        this.rootView = constraintLayout;

        this.container = frameLayout;

        this.loading = loading;

    }

    @NonNull

    public static SofortidentActivityScannerBinding bind(@NonNull View view) {

        // id tracks the current lookup; on failure it names the first missing child, which is
        // container if both are absent.
        int id = R.id.container;

        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);

        if (frameLayout != null) {

            id = R.id.loading;

            FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(view, id);

            if (loading != null) {

                return new SofortidentActivityScannerBinding((ConstraintLayout) view, frameLayout, loading);

            }

        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull

    public static SofortidentActivityScannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        View root = layoutInflater.inflate(R.layout.sofortident_activity_scanner, viewGroup, false);

        if (attachToParent) {

            // addView runs after inflation; with attachToParent true, a null viewGroup throws
            // NullPointerException.
            viewGroup.addView(root);

        }

        return bind(root);

    }

    @NonNull

    public static SofortidentActivityScannerBinding inflate(@NonNull LayoutInflater layoutInflater) {

        // With no parent, the root is inflated without parent layout params and left unattached.
        return inflate(layoutInflater, null, false);

    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public ConstraintLayout getRoot() {

        return this.rootView;

    }
}
