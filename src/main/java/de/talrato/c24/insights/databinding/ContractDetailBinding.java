/*
 * Binds a LinearLayout-rooted view tree that holds an action button, a recycler, a toolbar and a
 * swipe-refresh container. bind fetches six required children by ID in a fixed order, stops at the
 * first one that is missing and throws a NullPointerException carrying that ID's resource name. On
 * success the private constructor keeps four of the children plus the root as final fields, and
 * getRoot returns the same LinearLayout that was passed in.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ContractDetailBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final LoadingButton contractActionButton;

    public final RecyclerView contractDetailRecyclerView;

    public final C24ToolbarView contractDetailToolBar;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * content, root and progressBar are required by bind and passed here, but no field keeps them,
     * so callers cannot reach them through this binding.
     */
    private ContractDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout content,
            @NonNull LinearLayout root,
            @NonNull LoadingButton contractActionButton,
            @NonNull RecyclerView contractDetailRecyclerView,
            @NonNull C24ToolbarView contractDetailToolBar,
            @NonNull FullScreenLoadingView progressBar,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.contractActionButton = contractActionButton;
        this.contractDetailRecyclerView = contractDetailRecyclerView;
        this.contractDetailToolBar = contractDetailToolBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static ContractDetailBinding bind(View rootView) {
        int id;
        // The labeled block lets any miss skip straight to the throw below; control cannot fall
        // off its end because its last statement returns.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null) {
                break missingId;
            }

            // Cast right after content is found and before the remaining lookups. A root that is
            // not a LinearLayout therefore raises ClassCastException, unless content was missing,
            // in which case the content error is reported instead.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.contractActionButton;
            LoadingButton contractActionButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.contractActionButton);
            if (contractActionButton == null) {
                break missingId;
            }

            id = R.id.contractDetailRecyclerView;
            RecyclerView contractDetailRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.contractDetailRecyclerView);
            if (contractDetailRecyclerView == null) {
                break missingId;
            }

            id = R.id.contractDetailToolBar;
            C24ToolbarView contractDetailToolBar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.contractDetailToolBar);
            if (contractDetailToolBar == null) {
                break missingId;
            }

            // progressBar must exist and be a FullScreenLoadingView, even though the binding
            // exposes no field for it.
            id = R.id.progressBar;
            FullScreenLoadingView progressBar = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Reached only once all six lookups succeeded; the root appears twice, as rootView and
            // as root.
            return new ContractDetailBinding((LinearLayout) rootView, content, root, contractActionButton, contractDetailRecyclerView, contractDetailToolBar, progressBar, swipeRefreshLayout);
        }
        // For example, a missing swipeRefreshLayout leaves id at R.id.swipeRefreshLayout, and its
        // full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }
}
