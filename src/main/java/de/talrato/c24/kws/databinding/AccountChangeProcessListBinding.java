/*
 * Binds a list screen whose root is a CoordinatorLayout. It holds a button that creates a process,
 * a custom toolbar, and a RecyclerView for the process entries. bind resolves four ids in order,
 * throws a NullPointerException naming the first missing one, and requires an app bar that it does
 * not keep.
 */
package de.talrato.c24.kws.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountChangeProcessListBinding implements ViewBinding {
    @NonNull
    public final LoadingButton createProcess;
    @NonNull
    public final C24ToolbarView customToolbar;
    /**
     * Exposed without a layout manager or adapter being set here, so the caller must configure
     * both before any item can appear.
     */
    @NonNull
    public final RecyclerView processRecyclerView;
    @NonNull
    public final CoordinatorLayout root;

    /**
     * securityAppBar is received only to satisfy bind's presence check and is then dropped.
     */
    private AccountChangeProcessListBinding(
        @NonNull CoordinatorLayout root,
        @NonNull LoadingButton createProcess,
        @NonNull C24ToolbarView customToolbar,
        @NonNull RecyclerView processRecyclerView,
        @NonNull AppBarLayout securityAppBar
    ) {
        this.root = root;
        this.createProcess = createProcess;
        this.customToolbar = customToolbar;
        this.processRecyclerView = processRecyclerView;
    }

    /**
     * Precondition: view must be this layout's root and must be a CoordinatorLayout, or the cast
     * in the return throws after all four lookups succeed.
     */
    @NonNull
    public static AccountChangeProcessListBinding bind(@NonNull View view) {
        // Holds the id currently being resolved so the error message can name it.
        int id;
        id = R.id.createProcess;
        LoadingButton createProcess = (LoadingButton) ViewBindings.findChildViewById(view, id);
        if (createProcess != null) {
            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, id);
            if (customToolbar != null) {
                id = R.id.processRecyclerView;
                RecyclerView processRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (processRecyclerView != null) {
                    id = R.id.securityAppBar;
                    AppBarLayout securityAppBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                    if (securityAppBar != null) {
                        return new AccountChangeProcessListBinding(
                                (CoordinatorLayout) view,
                                createProcess,
                                customToolbar,
                                processRecyclerView,
                                securityAppBar
                        );
                    }
                }
            }
        }
        // For example, if processRecyclerView is missing, createProcess and customToolbar were
        // found and id is R.id.processRecyclerView. The message names that id, and securityAppBar
        // is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same CoordinatorLayout that was passed to bind.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
