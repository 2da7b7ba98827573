/*
 * Binds an existing pending-state screen. It checks that the close button, icon, message and title
 * views exist under the given root, then returns a binding that exposes the root and the close
 * button. No inflation happens here: the caller passes in a view tree that has already been built.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;
import androidx.viewbinding.ViewBindings;

public final class PendingStateBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    /**
     * Resolved from R.id.closeButton. It is the first lookup, so if it is absent, the error names
     * it before any other view.
     */
    public final C24Button closeButton;

    /**
     * Only bind calls this, and bind passes the same CoordinatorLayout as both rootView and
     * rootLayout.
     */
    private PendingStateBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
            @androidx.annotation.NonNull C24Button closeButton,
            @androidx.annotation.NonNull CoordinatorLayout rootLayout,
            @androidx.annotation.NonNull AppCompatImageView pendingIcon,
            @androidx.annotation.NonNull TextView pendingMessage,
            @androidx.annotation.NonNull TextView pendingTitle) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    /**
     * Expects rootView to be the top of the inflated pending-state layout. It must be a
     * CoordinatorLayout, because it is cast to that type once the close button has been found.
     */
    public static PendingStateBinding bind(View rootView) {
        // id records the current lookup, so a null result leaves it naming the missing view, for
        // example R.id.pendingMessage.
        int id = R.id.closeButton;
        C24Button closeButton = ((C24Button) ViewBindings.findChildViewById(rootView, R.id.closeButton));

        if (closeButton != null) {
            // The root is cast instead of looked up. A non-CoordinatorLayout root throws
            // ClassCastException at this point, after only the close button has been checked.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            id = R.id.pendingIcon;
            AppCompatImageView pendingIcon =
                ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pendingIcon));

            if (pendingIcon != null) {
                id = R.id.pendingMessage;
                TextView pendingMessage = ((TextView) ViewBindings.findChildViewById(rootView, R.id.pendingMessage));

                if (pendingMessage != null) {
                    id = R.id.pendingTitle;
                    TextView pendingTitle = ((TextView) ViewBindings.findChildViewById(rootView, R.id.pendingTitle));

                    if (pendingTitle != null) {
                        // rootLayout fills both root arguments, so getRoot returns the very view
                        // that was passed to bind.
                        return new PendingStateBinding(rootLayout,
                            closeButton,
                            rootLayout,
                            pendingIcon,
                            pendingMessage,
                            pendingTitle
                        );
                    }
                }
            }
        }
        // Builds the message from the resource name of the recorded id, in the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
