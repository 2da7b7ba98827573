/*
 * Binds an inflated layout rooted at a CoordinatorLayout. bind checks five child views by ID in
 * order and throws naming the first absent one; otherwise it builds a binding that exposes four of
 * them plus the root.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.button.C24Button;

public final class ConnectionErrorBinding implements ViewBinding {
    public final ProgressBar connectionProgress;

    public final TextView errorMessage;

    public final TextView errorTitle;

    public final C24Button retryButton;

    public final CoordinatorLayout rootView;

    /**
     * The c24logo image view is required by bind but not kept, so it cannot be reached through the
     * binding.
     */
    private ConnectionErrorBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView c24logo,
            @NonNull ProgressBar connectionProgress, @NonNull TextView errorMessage,
            @NonNull TextView errorTitle, @NonNull C24Button retryButton) {
        this.rootView = rootView;
        this.connectionProgress = connectionProgress;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.retryButton = retryButton;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Checks run in the order c24logo, connectionProgress, errorMessage, errorTitle, retryButton;
     * if several are absent, only the earliest is reported. Each found view is cast to its
     * declared class, so a view of another type under the same ID throws ClassCastException.
     */
    public static ConnectionErrorBinding bind(View rootView) {
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.c24logo;
            AppCompatImageView c24logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (c24logo == null) {
                break missingId;
            }

            id = R.id.connectionProgress;
            ProgressBar connectionProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (connectionProgress == null) {
                break missingId;
            }

            id = R.id.errorMessage;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.errorTitle;
            TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.id.retryButton;
            C24Button retryButton = (C24Button) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type surfaces only after every child
            // lookup has succeeded.
            return new ConnectionErrorBinding((CoordinatorLayout) rootView, c24logo, connectionProgress,
                    errorMessage, errorTitle, retryButton);
        }
        // Example: if only retryButton is absent, the first four lookups pass and id holds
        // R.id.retryButton. The message then ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
