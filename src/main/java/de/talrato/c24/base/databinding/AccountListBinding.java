/*
 * Wraps an already inflated account list layout and gives typed access to its views. bind looks up
 * each required child by resource id in a fixed order and stops at the first one it cannot find.
 * It then throws with that id's resource name; otherwise it builds the binding through the private
 * constructor. Five views are kept as public fields, and getRoot returns the root that bind was
 * given, cast to CoordinatorLayout.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class AccountListBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final RecyclerView accountListRecyclerView;

    public final C24ToolbarView customToolbar;

    public final NestedScrollView nestedScroll;

    public final FullScreenLoadingView progressBarOverlay;

    /**
     * Receives nine views but assigns only the five public fields; the other four were still
     * required by bind, so a layout lacking any of them cannot be bound even though no field
     * refers to them.
     */
    private AccountListBinding(@androidx.annotation.NonNull CoordinatorLayout rootLayout,
            @androidx.annotation.NonNull RecyclerView accountListRecyclerView,
            @androidx.annotation.NonNull C24ToolbarView customToolbar,
            @androidx.annotation.NonNull TextView descriptionText,
            @androidx.annotation.NonNull NestedScrollView nestedScroll,
            @androidx.annotation.NonNull FullScreenLoadingView progressBarOverlay,
            @androidx.annotation.NonNull CoordinatorLayout coordinatorLayout,
            @androidx.annotation.NonNull AppBarLayout securityAppBar,
            @androidx.annotation.NonNull TextView subTitleText) {
        this.rootLayout = rootLayout;
        this.accountListRecyclerView = accountListRecyclerView;
        this.customToolbar = customToolbar;
        this.nestedScroll = nestedScroll;
        this.progressBarOverlay = progressBarOverlay;
    }

    /**
     * Precondition: root is the inflated account list layout, a CoordinatorLayout holding every id
     * checked below. Worked case: if the toolbar is absent, the recycler view is found, id becomes
     * R.id.customToolbar, the null check breaks out, and the message ends with the customToolbar
     * resource name.
     */
    public static AccountListBinding bind(View root) {
        // The id of the view looked up last is kept so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.accountListRecyclerView;
            final RecyclerView accountListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (accountListRecyclerView == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            final C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(root, id);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            final TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.nestedScroll;
            final NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(root, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.progressBarOverlay;
            final FullScreenLoadingView progressBarOverlay = (FullScreenLoadingView) ViewBindings.findChildViewById(root, id);
            if (progressBarOverlay == null) {
                break missingId;
            }

            // The root itself is cast rather than searched for. A root of another class throws
            // ClassCastException here, but only after the five earlier lookups succeeded, so a
            // missing earlier view is reported first.
            final CoordinatorLayout rootLayout = (CoordinatorLayout) root;

            id = R.id.securityAppBar;
            final AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
            if (securityAppBar == null) {
                break missingId;
            }

            id = R.id.subTitleText;
            final TextView subTitleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (subTitleText == null) {
                break missingId;
            }

            // rootLayout is passed twice, filling both the root parameter and the
            // coordinatorLayout parameter.
            return new AccountListBinding(rootLayout, accountListRecyclerView, customToolbar, descriptionText,
                    nestedScroll, progressBarOverlay, rootLayout, securityAppBar, subTitleText);
        }

        // Only a break reaches this point, so id always holds the id that was not found;
        // getResourceName renders it in package:type/entry form.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same object that bind received as root.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
