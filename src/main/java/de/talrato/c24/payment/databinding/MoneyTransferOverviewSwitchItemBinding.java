/*
 * Inflates the overview card with one toggle view and binds that view. inflate inflates without
 * attaching and adds the root to parent only on request. It looks up the toggle by id. It then
 * either throws a NullPointerException with that id's resource name or returns the binding with
 * the root cast to MaterialCardView.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toggleitem.ActionToggleView;

public final class MoneyTransferOverviewSwitchItemBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView rootView;

    public final ActionToggleView switchItemView;

    private MoneyTransferOverviewSwitchItemBinding(@androidx.annotation.NonNull MaterialCardView rootView,
            @androidx.annotation.NonNull ActionToggleView switchItemView) {
        this.rootView = rootView;
        this.switchItemView = switchItemView;
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootView;
    }

    public static MoneyTransferOverviewSwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.money_transfer_overview_switch_item, parent, false);
        // With false, the caller must add getRoot() itself. With true, parent must be non-null,
        // and the view is already in parent if the lookup below then fails.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.switchItemView;
            ActionToggleView switchItemView = (ActionToggleView) ViewBindings.findChildViewById(rootView, id);
            if (switchItemView == null) {
                break missingId;
            }

            return new MoneyTransferOverviewSwitchItemBinding((MaterialCardView) rootView, switchItemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
