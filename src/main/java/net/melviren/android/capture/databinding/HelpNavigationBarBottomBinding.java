/*
 * Inflates the help screen's bottom navigation bar under the given parent and binds its go-back
 * button. If the button is missing, it throws a NullPointerException naming gc_go_back.
 */
package net.melviren.android.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class HelpNavigationBarBottomBinding implements ViewBinding {
    public final ImageButton goBackButton;

    public final ConstraintLayout root;

    private HelpNavigationBarBottomBinding(@NonNull ConstraintLayout root2, @NonNull ImageButton goBackButton2) {
        this.root = root2;
        this.goBackButton = goBackButton2;
    }

    public static HelpNavigationBarBottomBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters, but attachToRoot false leaves adding the view to
        // the caller.
        View root2 = inflater.inflate(R.layout.gc_help_navigation_bar_bottom, parent, false);
        ImageButton goBackButton2 = (ImageButton) ViewBindings.findChildViewById(root2, R.id.gc_go_back);
        if (goBackButton2 != null) {
            // The root is cast to ConstraintLayout, so this cast fails if the layout root is
            // another type.
            return new HelpNavigationBarBottomBinding((ConstraintLayout) root2, goBackButton2);
        }
        // With a single required view, the reported ID is fixed.
        String missingId = root2.getResources().getResourceName(R.id.gc_go_back);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
