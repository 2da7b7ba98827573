/*
 * Wraps an already inflated ticket card. bind casts the root to MaterialCardView, requires a child
 * ActionView with id ticketView, and returns a binding whose rootView and cardView fields both
 * refer to that same root.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.action.ActionView;

public final class TicketViewBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final MaterialCardView cardView;

    public final ActionView ticketView;

    private TicketViewBinding(
        @NonNull
        final MaterialCardView rootView,
        @NonNull
        final MaterialCardView cardView,
        @NonNull
        final ActionView ticketView
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ticketView = ticketView;
    }

    @Override
    public final MaterialCardView getRoot() {
        return this.rootView;
    }

    public static TicketViewBinding bind(final View rootView) {
        // cardView is only the root cast, so no lookup can fail for it. A root that is not a
        // MaterialCardView throws ClassCastException here.
        final MaterialCardView cardView = (MaterialCardView) rootView;
        final ActionView ticketView = (ActionView) ViewBindings.findChildViewById(rootView, R.id.ticketView);
        // With a single required child no labeled block is needed, and the message names
        // ticketView directly.
        if (ticketView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ticketView)));
        }
        return new TicketViewBinding((MaterialCardView) rootView, cardView, ticketView);
    }
}
