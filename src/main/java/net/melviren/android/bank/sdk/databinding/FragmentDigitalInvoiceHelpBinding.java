/*
 * Inflates the help screen layout and exposes its help-item list and two InjectedViewContainer
 * slots, bottom and top. inflate checks the three child IDs in the order list, bottom, top and
 * throws a NullPointerException naming the first missing one. An instance therefore always has all
 * three views.
 */
package net.melviren.android.bank.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;

import net.melviren.android.capture.view.InjectedViewContainer;
import androidx.viewbinding.ViewBindings;

/**
 * Helper class for accessing digital invoice help content.
 * Contains injected view containers.
 */
public final class FragmentDigitalInvoiceHelpBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView helpItems;

    /**
     * Bound to gbs_injected_navigation_bar_container_bottom; the top field uses the matching _top
     * ID.
     */
    public final InjectedViewContainer bottomNavigationBarContainer;

    public final InjectedViewContainer topNavigationBarContainer;

    /**
     * The two containers share a type, so the order of these arguments is the only thing keeping
     * bottom and top apart.
     */
    private FragmentDigitalInvoiceHelpBinding(@NonNull final ConstraintLayout root,
                                              @NonNull final RecyclerView helpItems,
                                              @NonNull final InjectedViewContainer bottomNavigationBarContainer,
                                              @NonNull final InjectedViewContainer topNavigationBarContainer) {
        this.root = root;
        this.helpItems = helpItems;
        this.bottomNavigationBarContainer = bottomNavigationBarContainer;
        this.topNavigationBarContainer = topNavigationBarContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentDigitalInvoiceHelpBinding inflate(final LayoutInflater inflater) {
        // Parent is null, so the root gets no layout parameters from a parent and layout_
        // attributes on the root are not applied.
        View rootView = inflater.inflate(R.layout.gbs_fragment_digital_invoice_help, null, false);
        int id;
        missingId:
        {
            id = R.id.gbs_help_items;
            RecyclerView helpItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (helpItems == null) {
                break missingId;
            }

            // Bottom is checked before top, so with both missing the message names the bottom
            // container.
            id = R.id.gbs_injected_navigation_bar_container_bottom;
            InjectedViewContainer bottomContainer = (InjectedViewContainer) ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.gbs_injected_navigation_bar_container_top;
            InjectedViewContainer topContainer = (InjectedViewContainer) ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // bottomContainer precedes topContainer here, matching the constructor's parameter
            // order.
            return new FragmentDigitalInvoiceHelpBinding((ConstraintLayout) rootView,
                helpItems, bottomContainer, topContainer);
        }
        // Reached only by break, with id holding the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
