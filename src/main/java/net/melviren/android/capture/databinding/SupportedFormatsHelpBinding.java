/*
 * Inflates the supported formats help screen without a parent and binds its formats RecyclerView
 * and the top and bottom navigation containers, throwing a NullPointerException that names the
 * first missing one. A caller fills formatsList and places navigation bars into the containers.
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

public final class SupportedFormatsHelpBinding implements ViewBinding {
    public final InjectedViewContainer bottomNavigationBarContainer;

    public final RecyclerView formatsList;

    public final ConstraintLayout root;

    public final InjectedViewContainer topNavigationBarContainer;

    private SupportedFormatsHelpBinding(@NonNull ConstraintLayout root2, @NonNull RecyclerView formatsList2, @NonNull InjectedViewContainer bottomNavigationBarContainer2, @NonNull InjectedViewContainer topNavigationBarContainer2) {
        this.root = root2;
        this.formatsList = formatsList2;
        this.bottomNavigationBarContainer = bottomNavigationBarContainer2;
        this.topNavigationBarContainer = topNavigationBarContainer2;
    }

    public static SupportedFormatsHelpBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, the root is returned detached and must be added by the
        // caller.
        View root2 = inflater.inflate(R.layout.gc_fragment_supported_formats_help, null, false);
        // Lookups go in the order list, bottom container, top container, with id tracking each
        // one. A missing bottom container, for instance, stops the chain with id at
        // gc_injected_navigation_bar_container_bottom.
        int id = R.id.gc_formats_list;
        RecyclerView formatsList2 = (RecyclerView) ViewBindings.findChildViewById(root2, R.id.gc_formats_list);
        if (formatsList2 != null) {
            id = R.id.gc_injected_navigation_bar_container_bottom;
            InjectedViewContainer bottomNavigationBarContainer = (InjectedViewContainer) ViewBindings.findChildViewById(root2, R.id.gc_injected_navigation_bar_container_bottom);
            if (bottomNavigationBarContainer != null) {
                id = R.id.gc_injected_navigation_bar_container_top;
                InjectedViewContainer topNavigationBarContainer = (InjectedViewContainer) ViewBindings.findChildViewById(root2, R.id.gc_injected_navigation_bar_container_top);
                if (topNavigationBarContainer != null) {
                    // All three views were found; the layout root must be a ConstraintLayout for
                    // this cast.
                    return new SupportedFormatsHelpBinding((ConstraintLayout) root2, formatsList2, bottomNavigationBarContainer, topNavigationBarContainer);
                }
            }
        }
        // The resource name of the tracked ID goes into the exception text.
        String missingId = root2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
