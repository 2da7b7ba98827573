/*
 * Wraps a view that is itself a TransactionView; bind does no child lookups, only checks and casts
 * the root, which both fields then reference.
 */
package de.talrato.c24.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.talrato.c24.base.views.transactions.TransactionView;

public final class TransactionViewBinding implements ViewBinding {
    public final TransactionView rootTransactionView;

    public final TransactionView transactionView;

    private TransactionViewBinding(
            @NonNull TransactionView rootTransactionView,
            @NonNull TransactionView transactionView
    ) {
        this.rootTransactionView = rootTransactionView;
        this.transactionView = transactionView;
    }

    @Override
    public final View getRoot() {
        return rootTransactionView;
    }

    public static TransactionViewBinding bind(View rootView) {
        // Null is rejected up front, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a TransactionView throws ClassCastException here.
        TransactionView transactionViewParam = (TransactionView) rootView;
        return new TransactionViewBinding(transactionViewParam, transactionViewParam);
    }
}
