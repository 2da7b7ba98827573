/*
 * Callback receiving the TransactionActionViewData of the selected action.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

@kotlin.Metadata
public interface TransactionActionListener {
    void onActionSelected(TransactionActionViewData transactionActionViewData);
}
