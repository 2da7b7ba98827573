/*
 * Binds a CoordinatorLayout-rooted tree that holds a toolbar and a recycler. bind resolves three
 * children by ID, throws a NullPointerException naming the first missing ID, and keeps the toolbar
 * and recycler as final fields beside the root that getRoot returns.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PotentialLinksBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final C24ToolbarView customToolbar;

    public final RecyclerView potentialLinksRecyclerView;

    /**
     * progressBar is a FrameLayout here and root duplicates rootView; neither is kept in a field.
     */
    private PotentialLinksBinding(@NonNull CoordinatorLayout rootView,
            @NonNull C24ToolbarView customToolbar,
            @NonNull RecyclerView potentialLinksRecyclerView,
            @NonNull FrameLayout progressBar,
            @NonNull CoordinatorLayout root) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.potentialLinksRecyclerView = potentialLinksRecyclerView;
    }

    public static PotentialLinksBinding bind(View rootView) {
        int id;
        missingId: {
            // The field names are camelCase while these IDs are snake_case, so the lookup depends
            // on R.id.custom_toolbar and R.id.potential_links_recycler_view, not on the field
            // names.
            id = R.id.custom_toolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.custom_toolbar);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.potential_links_recycler_view;
            RecyclerView potentialLinksRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.potential_links_recycler_view);
            if (potentialLinksRecyclerView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            FrameLayout progressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast only after all three children were found, so a missing child is
            // reported before a wrong root type.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            return new PotentialLinksBinding((CoordinatorLayout) rootView, customToolbar, potentialLinksRecyclerView, progressBar, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
