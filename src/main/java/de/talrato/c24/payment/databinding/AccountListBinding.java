/*
 * Binds an already inflated layout whose root is a NestedScrollView to typed references for its
 * children. bind looks up six required child ids one at a time, each nested inside the previous
 * success, and builds the binding only when all are found. The first missing id is reported by its
 * resource name in a NullPointerException. getRoot returns the root view that was passed to bind.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;

public final class AccountListBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final TextView subTitle;

    public final RecyclerView accountListRecyclerView;

    public final FullScreenLoadingView progressBarOverlay;

    public final TextView title;

    /**
     * bottomSheetHandle and content are accepted but held in no field, so their only role here is
     * that bind demands them; removing either from the layout still makes bind fail.
     */
    private AccountListBinding(final NestedScrollView rootView, final RecyclerView accountListRecyclerView, final BottomSheetGrappleView bottomSheetHandle, final ConstraintLayout content, final FullScreenLoadingView progressBarOverlay, final TextView subTitle, final TextView title) {
        this.rootView = rootView;
        this.accountListRecyclerView = accountListRecyclerView;
        this.progressBarOverlay = progressBarOverlay;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public final NestedScrollView getRoot() {
        return rootView;
    }

    public static AccountListBinding bind(final View view) {
        // viewId is updated before each lookup, so when the chain stops it holds the id of the
        // first child not found; e.g. if only title is absent, the exception names the title id.
        int viewId = R.id.accountListRecyclerView;
        // findChildViewById returns null when no child view has the id, and that null is what
        // drives each nested check.
        final RecyclerView accountListRecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.accountListRecyclerView);
        if (accountListRecyclerView != null) {
            viewId = R.id.bottomSheetHandle;
            final BottomSheetGrappleView bottomSheetHandle = (BottomSheetGrappleView)ViewBindings.findChildViewById(view, R.id.bottomSheetHandle);
            if (bottomSheetHandle != null) {
                viewId = R.id.content;
                final ConstraintLayout content = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.content);
                if (content != null) {
                    viewId = R.id.progressBarOverlay;
                    final FullScreenLoadingView progressBarOverlay = (FullScreenLoadingView)ViewBindings.findChildViewById(view, R.id.progressBarOverlay);
                    if (progressBarOverlay != null) {
                        viewId = R.id.subTitle;
                        final TextView subTitle = (TextView)ViewBindings.findChildViewById(view, R.id.subTitle);
                        if (subTitle != null) {
                            viewId = R.id.title;
                            final TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // The cast assumes the layout root is a NestedScrollView; any
                                // other root type fails here with a ClassCastException instead of
                                // the missing-view error.
                                return new AccountListBinding((NestedScrollView)view, accountListRecyclerView, bottomSheetHandle, content, progressBarOverlay, subTitle, title);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id, so the message carries
        // a readable name instead of a raw integer.
        final String resourceName = view.getResources().getResourceName( viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
