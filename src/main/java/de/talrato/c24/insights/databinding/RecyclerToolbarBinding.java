/*
 * Binds a ConstraintLayout root to its toolbar and recycler: bind looks up both by ID, throws a
 * NullPointerException naming the first missing one, and otherwise stores both with the root for
 * getRoot.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class RecyclerToolbarBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final C24ToolbarView customToolbar;

    public final RecyclerView recyclerView;

    /**
     * Unlike the other bindings here, every argument is kept, and there is no separate root
     * parameter.
     */
    private RecyclerToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull C24ToolbarView customToolbar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.recyclerView = recyclerView;
    }

    public static RecyclerToolbarBinding bind(View rootView) {
        int id;
        missingId :
        {
            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
            if (customToolbar == null)
            {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null)
            {
                break missingId;
            }

            // The root is cast only at construction, so a root that is not a ConstraintLayout
            // throws ClassCastException after both children were found.
            return new RecyclerToolbarBinding((ConstraintLayout) rootView, customToolbar, recyclerView);
        }
        // id is R.id.customToolbar or R.id.recyclerView, whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
