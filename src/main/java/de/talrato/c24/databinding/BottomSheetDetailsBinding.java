/*
 * Binds a bottom-sheet layout with a CoordinatorLayout root to its handle, three TextViews and a
 * RecyclerView. bind fetches the children in a fixed order, stops at the first lookup that returns
 * null, and reports that ID by resource name in a NullPointerException. When every lookup
 * succeeds, all the views go to the private constructor, whose final fields callers read directly.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;

public final class BottomSheetDetailsBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final TextView detailsButton;

    public final RecyclerView recyclerview;

    public final TextView subTitle;

    public final TextView title;

    private BottomSheetDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull BottomSheetGrappleView bottomSheetHandle,
            @NonNull TextView detailsButton,
            @NonNull RecyclerView recyclerview,
            @NonNull TextView subTitle,
            @NonNull TextView title) {
        this.root = rootView;
        this.detailsButton = detailsButton;
        this.recyclerview = recyclerview;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static BottomSheetDetailsBinding bind(View rootView) {
        // Keeps the ID of the lookup in progress, so the code after the labeled block can name
        // whichever view was not found.
        int id;
        missingId: {
            id = R.id.bottomSheetHandle;
            BottomSheetGrappleView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHandle == null) {
                break missingId;
            }

            // detailsButton, subTitle and title are all TextView. A typed lookup cannot tell them
            // apart, so each ID must point at the intended widget in the layout.
            id = R.id.detailsButton;
            TextView detailsButton = ViewBindings.findChildViewById(rootView, id);
            if (detailsButton == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a CoordinatorLayout. The three same-typed
            // TextView arguments must stay in the constructor's parameter order.
            return new BottomSheetDetailsBinding((CoordinatorLayout) rootView, bottomSheetHandle,
                    detailsButton, recyclerview, subTitle, title);
        }
        // Reached only through a break, so id is always the ID of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
