/*
 * Binds an inflated layout with a toolbar, an app bar, a RecyclerView and a scroll view to typed
 * references. bind searches four ids in order and throws a NullPointerException naming the first
 * missing one. Otherwise it casts the root to CoordinatorLayout and builds the binding, which
 * keeps the root, the toolbar and the RecyclerView as fields.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SecurityBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final CoordinatorLayout rootView;

    /**
     * Bound from R.id.customToolbar; the name toolbar belongs to the field only.
     */
    public final C24ToolbarView toolbar;

    /**
     * scrollView and securityAppBar are required by bind but not stored. They must exist in the
     * layout even though the binding offers no field for them.
     */
    private SecurityBinding(@NonNull CoordinatorLayout rootView, @NonNull C24ToolbarView customToolbar, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView, @NonNull AppBarLayout securityAppBar) {
        this.rootView = rootView;
        this.toolbar = customToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static SecurityBinding bind(View rootView) {
        int id = R.id.customToolbar;
        C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
        if (customToolbar != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.scrollView;
                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
                if (scrollView != null) {
                    id = R.id.securityAppBar;
                    AppBarLayout securityAppBar = ViewBindings.findChildViewById(rootView, R.id.securityAppBar);
                    if (securityAppBar != null) {
                        return new SecurityBinding((CoordinatorLayout) rootView, customToolbar, recyclerView, scrollView, securityAppBar);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
