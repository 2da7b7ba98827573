/*
 * Wraps an already inflated view tree whose root is a CoordinatorLayout and exposes four of its
 * children to the account selection screen. The static bind method looks up six required children
 * by resource id, one after another, and builds the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. getRoot returns the coordinator so
 * callers can attach the whole tree.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountSelectionBinding implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final RecyclerView accountSelectionList;

    public final C24ToolbarView toolbar;

    public final FullScreenLoadingView loadingOverlay;

    /**
     * Private, so instances come only from bind, which has already checked that every argument
     * exists in the tree.
     */
    private AccountSelectionBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull RecyclerView accountSelectionList,
            @NonNull C24ToolbarView toolbar,
            @NonNull TextView descriptionText,
            @NonNull LinearLayout repetitionGroup,
            @NonNull FullScreenLoadingView loadingOverlay,
            @NonNull AppBarLayout securityAppBar
    ) {
        this.rootLayout = rootLayout;
        this.accountSelectionList = accountSelectionList;
        this.toolbar = toolbar;
        this.loadingOverlay = loadingOverlay;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The caller must pass a view already inflated from the matching layout. Field names differ
     * from the ids: accountSelectionList comes from accountSelectionRecyclerView, and toolbar
     * comes from customToolbar.
     */
    public static AccountSelectionBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the chain stops it still holds the id that
        // failed, and the error at the end reports that id.
        int id = R.id.accountSelectionRecyclerView;
        RecyclerView accountSelectionListParam = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (accountSelectionListParam != null) {
            id = R.id.customToolbar;
            C24ToolbarView toolbarParam = (C24ToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarParam != null) {
                id = R.id.descriptionText;
                TextView descriptionTextParam = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (descriptionTextParam != null) {
                    id = R.id.linearLayout;
                    LinearLayout linearLayoutParam = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayoutParam != null) {
                        id = R.id.loadingOverlay;
                        FullScreenLoadingView loadingOverlayParam = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, id);
                        if (loadingOverlayParam != null) {
                            id = R.id.securityAppBar;
                            AppBarLayout securityAppBarParam = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                            if (securityAppBarParam != null) {
                                // The root is cast only after all six children are found, so a
                                // root that is not a CoordinatorLayout throws ClassCastException
                                // here rather than the missing-view error.
                                return new AccountSelectionBinding(
                                        (CoordinatorLayout) rootView,
                                        accountSelectionListParam,
                                        toolbarParam,
                                        descriptionTextParam,
                                        linearLayoutParam,
                                        loadingOverlayParam,
                                        securityAppBarParam
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. If, say, descriptionText is absent, id equals
        // R.id.descriptionText, and getResourceName supplies its package:type/entry name for the
        // message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
        );
    }
}
