/*
 * Binds an already inflated bottom sheet, whose root must be a CoordinatorLayout, to its list.
 * bind requires a handle view and then the list, in that order. Only after both are found does it
 * cast the root and construct the binding. If either is missing, a NullPointerException names that
 * id.
 */
package de.talrato.c24.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;

public final class BottomSheetBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final CoordinatorLayout rootLayout;
    
    private BottomSheetBinding(@NonNull final CoordinatorLayout rootLayout, @NonNull final BottomSheetGrappleView bottomSheetHandle, @NonNull final RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
    
    public static BottomSheetBinding bind(final View view) {
        int id = R.id.bottomSheetHandle;
        final BottomSheetGrappleView bottomSheetHandle = (BottomSheetGrappleView) ViewBindings.findChildViewById(view, R.id.bottomSheetHandle);
        if (bottomSheetHandle != null) {
            // The list is looked up under the resource id recyclerview, spelled in lowercase as
            // here.
            id = R.id.recyclerview;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
            if (recyclerView != null) {
                // The cast happens only after both children are found, so a missing child is
                // reported before any ClassCastException from a wrong root type.
                return new BottomSheetBinding((CoordinatorLayout)view, bottomSheetHandle, recyclerView);
            }
        }
        // id still holds whichever of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootLayout;
    }
}
