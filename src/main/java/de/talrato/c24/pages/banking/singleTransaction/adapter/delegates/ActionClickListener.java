/*
 * Callback receiving the TransactionDetailActionData of a clicked action row.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

@kotlin.Metadata
public interface ActionClickListener {
    void onActionClicked(TransactionDetailActionData transactionDetailActionData);
}
