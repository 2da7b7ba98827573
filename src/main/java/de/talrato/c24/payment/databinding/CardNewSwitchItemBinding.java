/*
 * Inflates a card holding one toggle row and binds that row. inflate never attaches the view, so
 * the caller must add getRoot() to a parent. It looks up the row by id and throws a
 * NullPointerException naming that id if it is absent. Otherwise it returns the binding with the
 * root cast to MaterialCardView.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toggleitem.ActionToggleView;

public final class CardNewSwitchItemBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView rootView;

    public final ActionToggleView rowView;

    private CardNewSwitchItemBinding(@androidx.annotation.NonNull MaterialCardView rootView,
            @androidx.annotation.NonNull ActionToggleView rowView) {
        this.rootView = rootView;
        this.rowView = rowView;
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootView;
    }

    public static CardNewSwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies layout params here; nothing in this method adds the view to it.
        View rootView = inflater.inflate(R.layout.card_new_switch_item, parent, false);
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.row;
            ActionToggleView rowView = (ActionToggleView) ViewBindings.findChildViewById(rootView, id);
            if (rowView == null) {
                break missingId;
            }

            return new CardNewSwitchItemBinding((MaterialCardView) rootView, rowView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
