/*
 * Binds a hints list screen rooted in a CoordinatorLayout with an app bar, custom toolbar,
 * full-screen loading view, recycler view and swipe-to-refresh layout. bind looks all five up
 * among the root's descendants in that order and returns a binding only when every one exists.
 * Otherwise it throws with the resource name of the first missing id. The root and the toolbar,
 * loading view, recycler view and refresh layout become fields.
 */
package de.talrato.c24.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class HintsListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final C24ToolbarView customToolbar;
    public final FullScreenLoadingView deepLinkProgressBar;
    public final RecyclerView hintsRecyclerView;
    public final SwipeRefreshLayout swipeToRefreshLayout;

    /**
     * Private, so only bind creates instances, after checking each argument for null. The loading
     * view arrives as progressBar and is stored as deepLinkProgressBar.
     */
    private HintsListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull C24ToolbarView customToolbar, @NonNull FullScreenLoadingView progressBar,
            @NonNull RecyclerView hintsRecyclerView, @NonNull SwipeRefreshLayout swipeToRefreshLayout) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        deepLinkProgressBar = progressBar;
        this.hintsRecyclerView = hintsRecyclerView;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
    }

    public static HintsListBinding bind(View view) {
        // id tracks the lookup in progress: appBar, customToolbar, deepLinkProgressBar,
        // hintsRecyclerView, then swipeToRefreshLayout. If the app bar, toolbar and loading view
        // exist but the recycler view does not, the chain falls through with id equal to
        // R.id.hintsRecyclerView, and the exception names it.
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBar != null) {
            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, R.id.customToolbar);
            if (customToolbar != null) {
                id = R.id.deepLinkProgressBar;
                FullScreenLoadingView deepLinkProgressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(
                        view, R.id.deepLinkProgressBar);
                if (deepLinkProgressBar != null) {
                    id = R.id.hintsRecyclerView;
                    RecyclerView hintsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                            R.id.hintsRecyclerView);
                    if (hintsRecyclerView != null) {
                        id = R.id.swipeToRefreshLayout;
                        SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(
                                view, R.id.swipeToRefreshLayout);
                        if (swipeToRefreshLayout != null) {
                            // The root must be a CoordinatorLayout; otherwise this cast throws
                            // ClassCastException instead of the missing-view error.
                            return new HintsListBinding((CoordinatorLayout) view, appBar, customToolbar,
                                    deepLinkProgressBar, hintsRecyclerView, swipeToRefreshLayout);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
