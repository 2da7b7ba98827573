/*
 * Inflates the transaction filter row and binds its four chips, while also requiring a Flow helper
 * to be present. inflate inflates without attaching and adds the view to parent only on request.
 * It then checks the five ids in order; a missing one stops the checks and is reported by resource
 * name in a NullPointerException. On success the root, cast to ConstraintLayout, and the chips are
 * kept. The Flow is passed to the constructor but not stored.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import de.c24.bankapp.R;

public final class BankingTransactionFilterBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final Chip dateChip;

    public final Chip sameOwnerChip;

    public final Chip savingChip;

    public final Chip typeChip;

    private BankingTransactionFilterBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull Chip dateChip, @androidx.annotation.NonNull Flow flow,
            @androidx.annotation.NonNull Chip sameOwnerChip, @androidx.annotation.NonNull Chip savingChip,
            @androidx.annotation.NonNull Chip typeChip) {
        this.rootView = rootView;
        this.dateChip = dateChip;
        this.sameOwnerChip = sameOwnerChip;
        this.savingChip = savingChip;
        this.typeChip = typeChip;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static BankingTransactionFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.banking_transaction_filter_delegate, parent, false);
        // With attachToParent false the caller must add getRoot() itself; with true, parent must
        // be non-null.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.dateChip;
            Chip dateChip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (dateChip == null) {
                break missingId;
            }

            // The Flow must exist for inflate to succeed even though no field keeps it, so
            // removing it from the layout makes every inflate throw.
            id = R.id.flow;
            Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.sameOwnerChip;
            Chip sameOwnerChip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (sameOwnerChip == null) {
                break missingId;
            }

            id = R.id.savingChip;
            Chip savingChip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (savingChip == null) {
                break missingId;
            }

            id = R.id.typeChip;
            Chip typeChip = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (typeChip == null) {
                break missingId;
            }

            return new BankingTransactionFilterBinding((ConstraintLayout) rootView, dateChip, flow, sameOwnerChip,
                    savingChip, typeChip);
        }
        // For example, a layout lacking savingChip yields a message with savingChip's resource
        // name, since dateChip, flow and sameOwnerChip were found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
