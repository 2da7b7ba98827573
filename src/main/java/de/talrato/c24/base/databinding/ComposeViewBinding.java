/*
 * Wraps a view that is itself a ComposeView; there are no child lookups, so the binding only
 * checks the root and casts it.
 */
package de.talrato.c24.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding implements ViewBinding {
    /** The Compose tree root. Both fields refer to the same view. */
    public final ComposeView rootComposeView;

    public final ComposeView composeView;

    private ComposeViewBinding(@NonNull ComposeView rootComposeView, @NonNull ComposeView composeView) {
        this.rootComposeView = rootComposeView;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return rootComposeView;
    }

    public static ComposeViewBinding bind(View rootView) {
        // Null is rejected with an explicit message rather than failing later at the cast or in
        // getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException here.
        ComposeView composeView = (ComposeView) rootView;
        return new ComposeViewBinding(composeView, composeView);
    }
}
