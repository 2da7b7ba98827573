/*
 * Binds an already inflated account-list layout, whose root must be a CoordinatorLayout, to typed
 * references for its toolbar, scroll container, list and subtitle. bind checks six child ids one
 * after another, and every one must be present before the private constructor runs. The first
 * missing id aborts the whole bind with a NullPointerException carrying that id's resource name.
 * getRoot hands back the same view that was passed to bind.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountListBinding implements ViewBinding {
    public final RecyclerView accountListRecyclerView;
    public final C24ToolbarView customToolbar;
    public final NestedScrollView nestedScroll;
    public final CoordinatorLayout rootLayout;
    public final TextView subTitle;
    
    /**
     * rootLayout and rootContainer both receive the single cast root view from bind.
     */
    private AccountListBinding(@NonNull final CoordinatorLayout rootLayout, @NonNull final RecyclerView accountListRecyclerView, @NonNull final C24ToolbarView customToolbar, @NonNull final NestedScrollView nestedScroll, @NonNull final CoordinatorLayout rootContainer, @NonNull final AppBarLayout securityAppBar, @NonNull final TextView subTitle, @NonNull final TextView title) {
        this.rootLayout = rootLayout;
        this.accountListRecyclerView = accountListRecyclerView;
        this.customToolbar = customToolbar;
        this.nestedScroll = nestedScroll;
        this.subTitle = subTitle;
    }
    
    public static AccountListBinding bind(final View view) {
        // id tracks the lookup in progress so that the throw below can name it. If customToolbar
        // is missing, id has just been set to R.id.customToolbar and the message names that id.
        int id = R.id.accountListRecyclerView;
        final RecyclerView accountListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.accountListRecyclerView);
        if (accountListRecyclerView != null) {
            id = R.id.customToolbar;
            final C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, R.id.customToolbar);
            if (customToolbar != null) {
                id = R.id.nestedScroll;
                final NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScroll);
                if (nestedScroll != null) {
                    // The root is cast only once the list, toolbar and scroll view are found, so a
                    // wrong root type is reported as ClassCastException only when those three
                    // exist.
                    final CoordinatorLayout rootLayout = (CoordinatorLayout)view;
                    id = R.id.securityAppBar;
                    final AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.securityAppBar);
                    if (securityAppBar != null) {
                        id = R.id.subTitle;
                        final TextView subTitle = (TextView) ViewBindings.findChildViewById(view, R.id.subTitle);
                        if (subTitle != null) {
                            id = R.id.title;
                            final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // The root is passed twice, in the positions of the constructor's
                                // rootLayout and rootContainer parameters.
                                return new AccountListBinding(rootLayout, accountListRecyclerView, customToolbar, nestedScroll, rootLayout, securityAppBar, subTitle, title);
                            }
                        }
                    }
                }
            }
        }
        // All failed checks fall through to here, and the message uses the id recorded by the last
        // assignment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootLayout;
    }
}
