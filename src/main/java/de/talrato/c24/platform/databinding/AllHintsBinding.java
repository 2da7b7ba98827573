/*
 * View binding for a layout whose root is a ConstraintLayout holding a recycler view, a custom
 * toolbar and a full-screen loading view. bind looks each child up among the root's descendants
 * and, once all three exist, wraps them with the root, which getRoot returns.
 */
package de.talrato.c24.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class AllHintsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView allHintsRecyclerView;
    public final C24ToolbarView customToolbar;
    public final FullScreenLoadingView deepLinkProgressBar;

    private AllHintsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView allHintsRecyclerView,
            @NonNull C24ToolbarView customToolbar, @NonNull FullScreenLoadingView deepLinkProgressBar) {
        this.rootView = rootView;
        this.allHintsRecyclerView = allHintsRecyclerView;
        this.customToolbar = customToolbar;
        this.deepLinkProgressBar = deepLinkProgressBar;
    }

    public static AllHintsBinding bind(View view) {
        // id always names the view looked up most recently, so a null lookup reports that view. If
        // the toolbar is missing, id holds R.id.customToolbar and the message ends with its full
        // resource name, of the form package:id/customToolbar.
        int id = R.id.allHintsRecyclerView;
        RecyclerView allHintsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.allHintsRecyclerView);
        if (allHintsRecyclerView != null) {
            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, R.id.customToolbar);
            if (customToolbar != null) {
                id = R.id.deepLinkProgressBar;
                FullScreenLoadingView deepLinkProgressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(
                        view, R.id.deepLinkProgressBar);
                if (deepLinkProgressBar != null) {
                    // Reached only when all three lookups succeed. The root cast throws
                    // ClassCastException if the given view is not a ConstraintLayout.
                    return new AllHintsBinding((ConstraintLayout) view, allHintsRecyclerView, customToolbar,
                            deepLinkProgressBar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
