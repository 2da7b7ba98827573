/*
 * Keeps references to the title, description and FontAwesome icon of the empty-state tile layout.
 * inflate builds the layout with parent's layout params, adds it to parent, looks up the three
 * children in order and wraps the layout's LinearLayout root together with them. A missing child
 * raises a NullPointerException naming it.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class EmptyStateTileBinding implements ViewBinding {

    /**
     * The inflated LinearLayout, added to but separate from the parent given to inflate.
     */
    public final LinearLayout rootView;
    public final TextView descriptionTextView;
    public final FontAwesome emptyStateIcon;
    public final TextView titleTextView;

    private EmptyStateTileBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView descriptionTextView,
            @NonNull FontAwesome emptyStateIcon,
            @NonNull TextView titleTextView
    ) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.emptyStateIcon = emptyStateIcon;
        this.titleTextView = titleTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmptyStateTileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.view_empty_state_tile, parent, false);
        // Called before any lookup and with no null check, so parent must be non-null, and it
        // keeps the tile even when a lookup below fails.
        parent.addView(root);
        int id;
        // descriptionTextView is checked first, so if all three children are absent the message
        // names it.
        id = R.id.descriptionTextView;
        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(root, R.id.descriptionTextView);
        if (descriptionTextView != null) {
            id = R.id.emptyStateIcon;
            FontAwesome emptyStateIcon = (FontAwesome) ViewBindings.findChildViewById(root, R.id.emptyStateIcon);
            if (emptyStateIcon != null) {
                id = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, R.id.titleTextView);
                if (titleTextView != null) {
                    // The cast needs the layout's top-level view to be a LinearLayout.
                    return new EmptyStateTileBinding((LinearLayout) root, descriptionTextView, emptyStateIcon, titleTextView);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
