/*
 * Binds an existing view tree that holds a floating add button, an app bar, a custom toolbar, a
 * swipe-to-refresh container and a recycler view. bind checks these five children in that order
 * under the given root and wraps the root only when all are present. Otherwise it throws naming
 * the first missing id. Callers then use the public fields, and getRoot() returns the root as a
 * CoordinatorLayout.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SavingsRuleAddListBinding implements ViewBinding {
    public final FloatingActionButton addButton;

    public final C24ToolbarView customToolbar;

    public final RecyclerView recyclerView;

    public final CoordinatorLayout rootLayout;

    public final SwipeRefreshLayout swipeToRefresh;

    private SavingsRuleAddListBinding(@NonNull CoordinatorLayout rootLayout,
                                      @NonNull FloatingActionButton addButton, @NonNull AppBarLayout appBar, @NonNull C24ToolbarView customToolbar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeToRefresh) {
        this.rootLayout = rootLayout;
        this.addButton = addButton;
        this.customToolbar = customToolbar;
        this.recyclerView = recyclerView;
        this.swipeToRefresh = swipeToRefresh;
    }

    /**
     * rootView must be the root of this layout; it is cast to CoordinatorLayout only after all
     * five lookups succeed, so a wrong root type surfaces as ClassCastException only when no child
     * is missing.
     */
    public static SavingsRuleAddListBinding bind(View rootView) {
        // Tracks the id being looked up, so the exception below can name the first absent view.
        int resourceId;
        resourceId = R.id.addButton;
        // findChildViewById returns null when no child has this id, and that null sends control
        // straight to the throw.
        FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, R.id.addButton);
        if (addButton != null) {
            resourceId = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
            if (appBar != null) {
                resourceId = R.id.customToolbar;
                C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                if (customToolbar != null) {
                    resourceId = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                    if (recyclerView != null) {
                        resourceId = R.id.swipeToRefresh;
                        SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeToRefresh);
                        if (swipeToRefresh != null) {
                            // appBar is checked and passed in, but the binding has no field for
                            // it.
                            return new SavingsRuleAddListBinding((CoordinatorLayout) rootView,
                                    addButton,
                                    appBar,
                                    customToolbar,
                                    recyclerView,
                                    swipeToRefresh );
                        }
                    }
                }
            }
        }
        // For example, if addButton, appBar and customToolbar are found but recyclerView is not,
        // resourceId is R.id.recyclerView and the message ends with its resource name;
        // swipeToRefresh is then never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceId)) );
    }

    @Override
    public final CoordinatorLayout getRoot() {
        // Returns the root that was passed to bind.
        return rootLayout;
    }
}
