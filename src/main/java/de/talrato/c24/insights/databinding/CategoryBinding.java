/*
 * Binds a CoordinatorLayout-rooted tree to its recycler and toolbar. bind looks up three required
 * children by ID in order and throws a NullPointerException naming the first missing one;
 * otherwise it builds an immutable holder whose getRoot returns the layout it was given.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class CategoryBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final RecyclerView categoryRecyclerView;

    public final C24ToolbarView customToolbar;

    /**
     * securityAppBar and root are required by bind but not stored; root is the same object as
     * rootView.
     */
    private CategoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView categoryRecyclerView,
            @NonNull C24ToolbarView customToolbar,
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout securityAppBar) {
        this.rootView = rootView;
        this.categoryRecyclerView = categoryRecyclerView;
        this.customToolbar = customToolbar;
    }

    public static CategoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.categoryRecyclerView;
            RecyclerView categoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.categoryRecyclerView);
            if (categoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
            if (customToolbar == null) {
                break missingId;
            }

            // Cast after the first two lookups, so a root that is not a CoordinatorLayout fails
            // with ClassCastException only when those two children exist.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            // Checked last, so its absence is reported only after the recycler and toolbar were
            // found.
            id = R.id.securityAppBar;
            AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.securityAppBar);
            if (securityAppBar == null) {
                break missingId;
            }

            return new CategoryBinding((CoordinatorLayout) rootView, categoryRecyclerView, customToolbar, root, securityAppBar);
        }
        // id still holds the ID of the failed lookup, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
