/*
 * Binds an already inflated layout whose root is a CoordinatorLayout and requires a bottom sheet
 * handle view and a frame below it, but keeps only the frame in a field. A missing view makes bind
 * throw with that view's resource name.
 */
package de.talrato.c24.sso.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;

/**
 * Binding for a layout with a bottom sheet handle and a root frame.
 */
public final class SheetHandleBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final FrameLayout rootFrame;

    private SheetHandleBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final BottomSheetGrappleView bottomSheetHandle,
            @NonNull final FrameLayout rootFrame) {
        this.rootView = rootView;
        this.rootFrame = rootFrame;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Binds a SheetHandleBinding to an existing root view.
     */
    public static SheetHandleBinding bind(final View rootView) {
        int id;
        missingId:
        {
            id = R.id.bottomSheetHandle;
            // The handle is checked first; if it is missing, id still names it and the throw below
            // reports it, even though the finished binding never stores the handle.
            final BottomSheetGrappleView bottomSheetHandle = (BottomSheetGrappleView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHandle != null) {
                id = R.id.rootFrame;
                final FrameLayout rootFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (rootFrame != null) {
                    // ViewBindings.findChildViewById searches only the root's descendants, so the
                    // CoordinatorLayout comes from this cast of the root itself, which throws
                    // ClassCastException for any other root type.
                    return new SheetHandleBinding((CoordinatorLayout) rootView, bottomSheetHandle, rootFrame);
                }

                break missingId;
            }
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
