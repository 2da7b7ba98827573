/*
 * Inflates the account selection card that wraps one SelectionItemView and binds that view.
 * inflate inflates without attaching and adds the root to parent only when attachToParent is true.
 * It then looks up the selection view. If that view is absent its resource name goes into a
 * NullPointerException; otherwise the root is cast to MaterialCardView.
 */
package de.talrato.c24.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.payment.views.actionitem.SelectionItemView;

public final class MoneyTransferAccountSelectionItemBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView rootView;

    public final SelectionItemView senderAccountLayout;

    private MoneyTransferAccountSelectionItemBinding(@androidx.annotation.NonNull MaterialCardView rootView,
            @androidx.annotation.NonNull SelectionItemView senderAccountLayout) {
        this.rootView = rootView;
        this.senderAccountLayout = senderAccountLayout;
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootView;
    }

    public static MoneyTransferAccountSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.money_transfer_account_selection_item, parent, false);
        // When attachToParent is true parent must be non-null. The add happens before the lookup,
        // so a failed lookup still leaves the view in parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The layout id carries a longer name than the field, so renaming either side must
            // keep this line in step.
            id = R.id.moneyTransferOwnAccountSenderAccountLayout;
            SelectionItemView senderAccountLayout = (SelectionItemView) ViewBindings.findChildViewById(rootView, id);
            if (senderAccountLayout == null) {
                break missingId;
            }

            return new MoneyTransferAccountSelectionItemBinding((MaterialCardView) rootView, senderAccountLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
