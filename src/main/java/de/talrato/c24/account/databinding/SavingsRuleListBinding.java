/*
 * Wraps an existing view tree holding an app bar, a custom toolbar and a recycler view. bind
 * checks for these three children in that order and builds the binding only when all exist,
 * otherwise it throws naming the first missing id. The toolbar, the recycler view and the root are
 * exposed, and getRoot() returns the root.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SavingsRuleListBinding implements ViewBinding {
    public final C24ToolbarView customToolbar;

    public final RecyclerView recyclerView;

    public final CoordinatorLayout rootLayout;

    private SavingsRuleListBinding(@NonNull CoordinatorLayout rootLayout,
                                   @NonNull AppBarLayout appBar, @NonNull C24ToolbarView customToolbar, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.customToolbar = customToolbar;
        this.recyclerView = recyclerView;
    }

    /**
     * rootView must be this layout's root; it is cast to CoordinatorLayout only after all three
     * lookups succeed.
     */
    public static SavingsRuleListBinding bind(View rootView) {
        // Holds the id of the view being looked up, which the throw reports if that lookup returns
        // null.
        int resourceId;
        resourceId = R.id.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (appBar != null) {
            resourceId = R.id.customToolbar;
            C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
            if (customToolbar != null) {
                resourceId = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    return new SavingsRuleListBinding((CoordinatorLayout) rootView,
                            appBar,
                            customToolbar,
                            recyclerView );
                }
            }
        }
        // For example, a root with appBar but no customToolbar gives a message with the resource
        // name of R.id.customToolbar, and recyclerView is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceId)) );
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
