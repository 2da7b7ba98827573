/*
 * Binds an already inflated card selection screen to typed view references. bind looks up each
 * required child under the given root in a fixed order, and builds the binding only when every
 * lookup succeeds. getRoot then returns that root as a CoordinatorLayout. The first child that
 * cannot be found stops the walk and is reported by its resource name.
 */
package de.talrato.c24.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class CardSelectionBinding implements ViewBinding {
    public final RecyclerView cardSelectionRecyclerView;

    public final C24ToolbarView customToolbar;

    public final FullScreenLoadingView loadingOverlay;

    public final CoordinatorLayout rootLayout;

    public final TextView selectionMessage;

    /**
     * Private, so instances come only from bind, and only after every required child was found.
     */
    private CardSelectionBinding(@NonNull CoordinatorLayout rootLayout,
                                  @NonNull RecyclerView cardSelectionRecyclerView, @NonNull C24ToolbarView customToolbar, @NonNull LinearLayout linearLayout, @NonNull FullScreenLoadingView loadingOverlay, @NonNull TextView selectionMessage) {
        this.rootLayout = rootLayout;
        this.cardSelectionRecyclerView = cardSelectionRecyclerView;
        this.customToolbar = customToolbar;
        this.loadingOverlay = loadingOverlay;
        this.selectionMessage = selectionMessage;
    }

    /**
     * There is no inflate here, so the caller must supply a root already inflated from the
     * matching layout. Each step records the id it is about to look up, so a failed nested check
     * leaves that id for the throw. For example, if the toolbar is found but linearLayout is not,
     * resourceId still holds R.id.linearLayout when control falls through.
     */
    public static CardSelectionBinding bind(View rootView) {
        int resourceId;
        resourceId = R.id.cardSelectionRecyclerView;
        RecyclerView cardSelectionRecyclerView = ViewBindings.findChildViewById(rootView, R.id.cardSelectionRecyclerView);
        if (cardSelectionRecyclerView != null) {
            resourceId = R.id.customToolbar;
            C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
            if (customToolbar != null) {
                resourceId = R.id.linearLayout;
                // This view is required like the others: if it is absent, bind throws naming
                // R.id.linearLayout.
                LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
                if (linearLayout != null) {
                    resourceId = R.id.loadingOverlay;
                    FullScreenLoadingView loadingOverlay = ViewBindings.findChildViewById(rootView, R.id.loadingOverlay);
                    if (loadingOverlay != null) {
                        resourceId = R.id.selectionMessage;
                        TextView selectionMessage = ViewBindings.findChildViewById(rootView, R.id.selectionMessage);
                        if (selectionMessage != null) {
                            // The root is cast only after all children are found. A root that is
                            // not a CoordinatorLayout therefore fails with ClassCastException, not
                            // with the missing-view message.
                            return new CardSelectionBinding((CoordinatorLayout) rootView,
                                    cardSelectionRecyclerView,
                                    customToolbar,
                                    linearLayout,
                                    loadingOverlay,
                                    selectionMessage );
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the recorded id into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceId)) );
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
