/*
 * Binds a LinearLayout-rooted tree. bind checks five required children in a fixed order (content,
 * toolbar, recycler, save button and progress overlay) and throws a NullPointerException naming
 * the first missing one. When all five exist, the constructor keeps the toolbar, recycler, save
 * button and overlay as final fields next to the root, and getRoot hands back that root as a
 * LinearLayout.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ContractEditBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final C24ToolbarView contractDetailToolBar;

    public final RecyclerView contractEditRecyclerView;

    public final LoadingButton contractSaveButton;

    public final FullScreenLoadingView progressOverlay;

    /**
     * content and root are passed in but not stored; root is the same object as rootView.
     */
    private ContractEditBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content,
            @NonNull LinearLayout root, @NonNull C24ToolbarView contractDetailToolBar,
            @NonNull RecyclerView contractEditRecyclerView, @NonNull LoadingButton contractSaveButton,
            @NonNull FullScreenLoadingView progressOverlay) {
        this.rootView = rootView;
        this.contractDetailToolBar = contractDetailToolBar;
        this.contractEditRecyclerView = contractEditRecyclerView;
        this.contractSaveButton = contractSaveButton;
        this.progressOverlay = progressOverlay;
    }

    public static ContractEditBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so the failure path after this block knows which
        // view was missing.
        missingId :
        {
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null)
            {
                break missingId;
            }

            // Cast once content exists, so a root of another type throws ClassCastException before
            // the toolbar is looked up.
            LinearLayout root = (LinearLayout) rootView;

            // Resolves R.id.contractDetailToolBar, the same ID that ContractDetailBinding uses,
            // but within this tree.
            id = R.id.contractDetailToolBar;
            C24ToolbarView contractDetailToolBar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.contractDetailToolBar);
            if (contractDetailToolBar == null)
            {
                break missingId;
            }

            id = R.id.contractEditRecyclerView;
            RecyclerView contractEditRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.contractEditRecyclerView);
            if (contractEditRecyclerView == null)
            {
                break missingId;
            }

            id = R.id.contractSaveButton;
            LoadingButton contractSaveButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.contractSaveButton);
            if (contractSaveButton == null)
            {
                break missingId;
            }

            // The view must be a FullScreenLoadingView; a view with this ID of another type fails
            // the cast with ClassCastException, not with the missing-view error.
            id = R.id.progressOverlay;
            FullScreenLoadingView progressOverlay = (FullScreenLoadingView) ViewBindings.findChildViewById(rootView, R.id.progressOverlay);
            if (progressOverlay == null)
            {
                break missingId;
            }

            return new ContractEditBinding((LinearLayout) rootView, content, root, contractDetailToolBar, contractEditRecyclerView, contractSaveButton, progressOverlay);
        }
        // Reached only through a break, since success returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }
}
