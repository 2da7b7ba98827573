/*
 * Binds an existing view tree that has an app bar, a custom toolbar and a recycler view. bind
 * looks these up in that order under the given root and wraps the root only when all three are
 * present. If one is missing it throws with that id's resource name. The toolbar, the recycler
 * view and the root are then reachable through fields and getRoot().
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

public final class SavingsRuleRecyclerBinding implements ViewBinding {
    public final C24ToolbarView customToolbar;

    public final RecyclerView recyclerView;

    public final CoordinatorLayout rootLayout;

    private SavingsRuleRecyclerBinding(@NonNull CoordinatorLayout rootLayout,
                                       @NonNull AppBarLayout appBar, @NonNull C24ToolbarView customToolbar, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.customToolbar = customToolbar;
        this.recyclerView = recyclerView;
    }

    /**
     * The root is cast to CoordinatorLayout only after every lookup has succeeded, so a missing
     * child is reported before a wrong root type causes ClassCastException.
     */
    public static SavingsRuleRecyclerBinding bind(View rootView) {
        // Updated before each lookup, so the exception names the first child that was not found.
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
                    return new SavingsRuleRecyclerBinding((CoordinatorLayout) rootView,
                            appBar,
                            customToolbar,
                            recyclerView );
                }
            }
        }
        // For example, if appBar and customToolbar are found but recyclerView is not, resourceId
        // is R.id.recyclerView and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceId)) );
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
