/*
 * Turns an inflated layout rooted at a CoordinatorLayout into a binding with typed fields for a
 * floating action button, a toolbar, a loading overlay, a swipe-refresh container and a list. bind
 * checks six child ids in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. On success the root is handed to the constructor twice, as
 * rootView and as coordinatorLayout.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AddTransactionTemplateBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * Same instance as rootView, because bind passes the cast root view for both constructor
     * parameters.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final FloatingActionButton addFab;

    public final RecyclerView transactionTemplateRecyclerView;

    public final SwipeRefreshLayout swipeToRefresh;

    public final C24ToolbarView customToolbar;

    public final FullScreenLoadingView loadingOverlay;

    /**
     * securityAppBar must exist for bind to succeed, but the constructor stores no field for it.
     */
    private AddTransactionTemplateBinding(final CoordinatorLayout rootView, final FloatingActionButton addFab, final C24ToolbarView customToolbar, final FullScreenLoadingView loadingOverlay, final CoordinatorLayout coordinatorLayout, final AppBarLayout securityAppBar, final SwipeRefreshLayout swipeToRefresh, final RecyclerView transactionTemplateRecyclerView) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.addFab = addFab;
        this.customToolbar = customToolbar;
        this.loadingOverlay = loadingOverlay;
        this.swipeToRefresh = swipeToRefresh;
        this.transactionTemplateRecyclerView = transactionTemplateRecyclerView;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    public static AddTransactionTemplateBinding bind(final View view) {
        // Tracks the id being searched so the failure message names the first missing child; e.g.
        // if addFab and customToolbar exist but loadingOverlay does not, viewId still holds
        // loadingOverlay when the chain falls through.
        int viewId = R.id.addFab;
        final FloatingActionButton addFab = (FloatingActionButton)ViewBindings.findChildViewById(view, R.id.addFab);
        if (addFab != null) {
            viewId = R.id.customToolbar;
            final C24ToolbarView customToolbar = (C24ToolbarView)ViewBindings.findChildViewById(view, R.id.customToolbar);
            if (customToolbar != null) {
                viewId = R.id.loadingOverlay;
                final FullScreenLoadingView loadingOverlay = (FullScreenLoadingView)ViewBindings.findChildViewById(view, R.id.loadingOverlay);
                if (loadingOverlay != null) {
                    // The root is cast only after the first three children are found. A root that
                    // is not a CoordinatorLayout and is missing one of those children reports the
                    // missing view; with all three present, it throws ClassCastException here.
                    final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)view;
                    viewId = R.id.securityAppBar;
                    final AppBarLayout securityAppBar = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.securityAppBar);
                    if (securityAppBar != null) {
                        viewId = R.id.swipeToRefresh;
                        final SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, R.id.swipeToRefresh);
                        if (swipeToRefresh != null) {
                            viewId = R.id.transactionTemplateRecyclerView;
                            final RecyclerView transactionTemplateRecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.transactionTemplateRecyclerView);
                            if (transactionTemplateRecyclerView != null) {
                                return new AddTransactionTemplateBinding(coordinatorLayout, addFab, customToolbar, loadingOverlay, coordinatorLayout, securityAppBar, swipeToRefresh, transactionTemplateRecyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, with the id's resource name appended to a fixed prefix.
        final String resourceName = view.getResources().getResourceName( viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
