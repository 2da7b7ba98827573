/*
 * Binds a screen with a CoordinatorLayout root: an app bar with a toolbar, a header view and a
 * list inside a pull-to-refresh layout. bind looks up five IDs in order and returns a binding only
 * when all of them exist; otherwise it throws, naming the first missing one. The app bar must be
 * present for bind to succeed, but the binding keeps only the toolbar, header, list and refresh
 * layout.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.account.pages.interestCenter.accountTransaction.views.InterestCenterAccountTransactionHeaderView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class InterestCenterTransactionsBinding implements ViewBinding {

    public final C24ToolbarView customToolbar;

    public final InterestCenterAccountTransactionHeaderView headerView;

    /**
     * Found under R.id.interestCenterRecyclerView, not under an ID named recyclerView, so layout
     * edits must keep that ID.
     */
    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeToRefresh;

    public final CoordinatorLayout rootView;

    private InterestCenterTransactionsBinding(@androidx.annotation.NonNull CoordinatorLayout rootView, @androidx.annotation.NonNull AppBarLayout appBar, @androidx.annotation.NonNull C24ToolbarView customToolbar, @androidx.annotation.NonNull InterestCenterAccountTransactionHeaderView headerView, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull SwipeRefreshLayout swipeToRefresh) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.swipeToRefresh = swipeToRefresh;
    }

    /**
     * Lookup order is appBar, customToolbar, headerView, the list, then swipeToRefresh; a later
     * view is searched for only once every earlier one was found.
     */
    public static InterestCenterTransactionsBinding bind(View rootView) {
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (appBar != null) {
            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
            if (customToolbar != null) {
                id = R.id.headerView;
                InterestCenterAccountTransactionHeaderView headerView = (InterestCenterAccountTransactionHeaderView) ViewBindings.findChildViewById(rootView, R.id.headerView);
                if (headerView != null) {
                    id = R.id.interestCenterRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.interestCenterRecyclerView);
                    if (recyclerView != null) {
                        id = R.id.swipeToRefresh;
                        SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeToRefresh);
                        if (swipeToRefresh != null) {
                            // The root cast happens only here, after every lookup succeeded, so a
                            // root of another type throws ClassCastException rather than the
                            // missing-view error.
                            return new InterestCenterTransactionsBinding((CoordinatorLayout) rootView, appBar, customToolbar, headerView, recyclerView, swipeToRefresh);
                        }
                    }
                }
            }
        }
        // Example: if appBar and customToolbar exist but headerView does not, id is
        // R.id.headerView and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
