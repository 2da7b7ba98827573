/*
 * Inflates the top navigation bar under the given parent and binds its MaterialToolbar, throwing a
 * NullPointerException that names gc_navigation_bar if the toolbar is absent. Callers configure
 * the toolbar field and attach the root themselves.
 */
package net.melviren.android.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.c24.bankapp.R;

public final class NavigationBarTopBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialToolbar toolbar;

    private NavigationBarTopBinding(@NonNull ConstraintLayout root2, @NonNull MaterialToolbar toolbar2) {
        this.root = root2;
        this.toolbar = toolbar2;
    }

    public static NavigationBarTopBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false means the parent only shapes the layout parameters; the bar is not
        // yet in the hierarchy.
        View root2 = inflater.inflate(R.layout.gc_navigation_bar_top, parent, false);
        MaterialToolbar toolbar2 = (MaterialToolbar) ViewBindings.findChildViewById(root2, R.id.gc_navigation_bar);
        if (toolbar2 != null) {
            // The toolbar is looked up by the gc_navigation_bar ID, and the layout root must be a
            // ConstraintLayout for this cast to succeed.
            return new NavigationBarTopBinding((ConstraintLayout) root2, toolbar2);
        }
        String missingId = root2.getResources().getResourceName(R.id.gc_navigation_bar);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
