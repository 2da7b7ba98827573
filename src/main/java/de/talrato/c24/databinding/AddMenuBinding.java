/*
 * Binds an inflated layout with a FrameLayout root to a grapple handle, two ActionView rows and a
 * full-screen loading view. The bind method resolves each child by ID in order and builds the
 * binding only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first ID that was missing.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;

public final class AddMenuBinding implements ViewBinding {
    public final FrameLayout root;

    public final ActionView dslItem;

    public final ActionView mobileItem;

    public final FullScreenLoadingView progressBar;

    private AddMenuBinding(@NonNull FrameLayout rootView,
            @NonNull BottomSheetGrappleView bottomSheetHandle,
            @NonNull ActionView dslItem,
            @NonNull ActionView mobileItem,
            @NonNull FullScreenLoadingView progressBar) {
        this.root = rootView;
        this.dslItem = dslItem;
        this.mobileItem = mobileItem;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AddMenuBinding bind(View rootView) {
        // Holds the ID of the current lookup, so after a break it identifies which required view
        // was absent.
        int id;
        missingId: {
            // The handle is checked first, so a layout without it fails before any other view is
            // examined.
            id = R.id.bottomSheetHandle;
            BottomSheetGrappleView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHandle == null) {
                break missingId;
            }

            id = R.id.dslItem;
            ActionView dslItem = ViewBindings.findChildViewById(rootView, id);
            if (dslItem == null) {
                break missingId;
            }

            id = R.id.mobileItem;
            ActionView mobileItem = ViewBindings.findChildViewById(rootView, id);
            if (mobileItem == null) {
                break missingId;
            }

            id = R.id.progressBar;
            FullScreenLoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // dslItem and mobileItem are both ActionView, so their positions must match the
            // constructor parameters exactly. The compiler cannot catch a swap between them.
            return new AddMenuBinding((FrameLayout) rootView, bottomSheetHandle, dslItem, mobileItem,
                    progressBar);
        }
        // getResourceName gives the full resource name of the failing ID, which makes the message
        // point to the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
