package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

/**
 * ViewBinding for the empty state card.
 *
 * Root view is a {@link MaterialCardView} with a required inner {@link TextView} (id `emptyState`).
 */
public final class EmptyStateBinding implements ViewBinding {
    /** The root view — a Material card. */
    public final MaterialCardView rootCard;

    private EmptyStateBinding(
            @NonNull MaterialCardView rootCard,
            @NonNull TextView emptyState
    ) {
        this.rootCard = rootCard;
    }

    @Override
    public final View getRoot() {
        return rootCard;
    }

    /**
     * Checks the view against the layout; throws if the `R.id.emptyState` child is missing.
     * The created binding is not returned.
     */
    public static void bind(View rootView) {
        // Only the child is checked here. A root that is not a MaterialCardView fails later, at
        // the cast, with ClassCastException.
        TextView emptyStateParam = (TextView) ViewBindings.findChildViewById(rootView, R.id.emptyState);
        // The name comes from the root's Resources, so the message reads package:id/emptyState.
        if (emptyStateParam == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.emptyState))
            );
        }

        new EmptyStateBinding((MaterialCardView) rootView, emptyStateParam);
    }
}
