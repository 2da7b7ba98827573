/*
 * Binds a CoordinatorLayout-rooted tree with a toolbar, two recyclers and a swipe-refresh
 * container. bind resolves seven children in order: toolbar, fadeLeft, fadeRight, chip recycler,
 * main recycler, securityAppBar and swipeToRefresh. It casts the root between the fifth and sixth
 * lookups and throws a NullPointerException naming the first missing ID. On success the
 * constructor keeps four children and the root as final fields, and getRoot returns that root.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class SecurityHistoryBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final C24ToolbarView customToolbar;

    public final RecyclerView historyChipRecyclerView;

    /**
     * Resolved from R.id.recyclerView and distinct from historyChipRecyclerView, although both
     * have the same type.
     */
    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeToRefresh;

    /**
     * fadeLeft, fadeRight, root and securityAppBar are checked by bind and passed here, but none
     * of them is stored.
     */
    private SecurityHistoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull C24ToolbarView customToolbar,
            @NonNull LinearLayout fadeLeft,
            @NonNull LinearLayout fadeRight,
            @NonNull RecyclerView historyChipRecyclerView,
            @NonNull RecyclerView recyclerView,
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout securityAppBar,
            @NonNull SwipeRefreshLayout swipeToRefresh) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.historyChipRecyclerView = historyChipRecyclerView;
        this.recyclerView = recyclerView;
        this.swipeToRefresh = swipeToRefresh;
    }

    public static SecurityHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
            if (customToolbar == null) {
                break missingId;
            }

            // fadeLeft and fadeRight must both exist as LinearLayouts, though the binding exposes
            // neither.
            id = R.id.fadeLeft;
            LinearLayout fadeLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fadeLeft);
            if (fadeLeft == null) {
                break missingId;
            }

            id = R.id.fadeRight;
            LinearLayout fadeRight = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fadeRight);
            if (fadeRight == null) {
                break missingId;
            }

            id = R.id.historyChipRecyclerView;
            RecyclerView historyChipRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.historyChipRecyclerView);
            if (historyChipRecyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            // Cast after five lookups succeeded, so a root that is not a CoordinatorLayout throws
            // ClassCastException before securityAppBar and swipeToRefresh are checked.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            // Uses the same ID as CategoryBinding's securityAppBar; it is required here too and is
            // likewise not kept.
            id = R.id.securityAppBar;
            AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.securityAppBar);
            if (securityAppBar == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeToRefresh);
            if (swipeToRefresh == null) {
                break missingId;
            }

            return new SecurityHistoryBinding((CoordinatorLayout) rootView, customToolbar, fadeLeft, fadeRight, historyChipRecyclerView, recyclerView, root, securityAppBar, swipeToRefresh);
        }
        // For example, if only swipeToRefresh is missing, every earlier lookup and the root cast
        // succeed, id ends at R.id.swipeToRefresh, and the message carries that ID's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
