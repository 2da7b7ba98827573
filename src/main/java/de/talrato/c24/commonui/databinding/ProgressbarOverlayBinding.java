/*
 * Binds a progress overlay layout that has no child views of its own worth binding, only a
 * FrameLayout root. The static inflate method adds the inflated root to the parent before wrapping
 * it.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;

public final class ProgressbarOverlayBinding implements ViewBinding {
    public final FrameLayout rootView;

    private ProgressbarOverlayBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    // Inflates the layout and always attaches it to the given parent.
    public static ProgressbarOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.progressbar_overlay, parent, false);
        parent.addView(root);
        if (root != null) {
            // The cast requires the progressbar_overlay layout's root to be a FrameLayout.
            return new ProgressbarOverlayBinding((FrameLayout) root);
        }
        // The message names the binding's only field instead of a resource ID, because there are
        // no child lookups here.
        throw new NullPointerException("rootView");
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }
}
