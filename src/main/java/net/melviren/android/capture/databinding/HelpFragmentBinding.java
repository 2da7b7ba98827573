/*
 * Inflates the help screen without a parent and binds its item RecyclerView and the top and bottom
 * navigation containers, throwing a NullPointerException that names the first missing one. A
 * caller fills helpItemsList with an adapter and places navigation bars into the two containers.
 * The root ConstraintLayout is returned from getRoot.
 */
package net.melviren.android.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

import net.melviren.android.capture.view.InjectedViewContainer;

public final class HelpFragmentBinding implements ViewBinding {
    public final InjectedViewContainer bottomNavigationBarContainer;

    public final RecyclerView helpItemsList;

    public final ConstraintLayout root;

    public final InjectedViewContainer topNavigationBarContainer;

    private HelpFragmentBinding(@NonNull ConstraintLayout root2, @NonNull RecyclerView helpItemsList2, @NonNull InjectedViewContainer bottomNavigationBarContainer2, @NonNull InjectedViewContainer topNavigationBarContainer2) {
        this.root = root2;
        this.helpItemsList = helpItemsList2;
        this.bottomNavigationBarContainer = bottomNavigationBarContainer2;
        this.topNavigationBarContainer = topNavigationBarContainer2;
    }

    public static HelpFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent means the returned root is detached; the caller must add it to a
        // container.
        View root2 = inflater.inflate(R.layout.gc_fragment_help, null, false);
        // Lookups run in a fixed order, item list then bottom container then top container, and id
        // is updated before each one. A missing top container, for instance, leaves id at
        // gc_injected_navigation_bar_container_top for the message.
        int id = R.id.gc_help_items;
        RecyclerView helpItemsList2 = (RecyclerView) ViewBindings.findChildViewById(root2, R.id.gc_help_items);
        if (helpItemsList2 != null) {
            id = R.id.gc_injected_navigation_bar_container_bottom;
            InjectedViewContainer bottomNavigationBarContainer = (InjectedViewContainer) ViewBindings.findChildViewById(root2, R.id.gc_injected_navigation_bar_container_bottom);
            if (bottomNavigationBarContainer != null) {
                id = R.id.gc_injected_navigation_bar_container_top;
                InjectedViewContainer topNavigationBarContainer = (InjectedViewContainer) ViewBindings.findChildViewById(root2, R.id.gc_injected_navigation_bar_container_top);
                if (topNavigationBarContainer != null) {
                    // The root must be a ConstraintLayout, otherwise this cast throws.
                    return new HelpFragmentBinding((ConstraintLayout) root2, helpItemsList2, bottomNavigationBarContainer, topNavigationBarContainer);
                }
            }
        }
        // Turns the tracked numeric ID into its resource name for the exception text.
        String missingId = root2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
