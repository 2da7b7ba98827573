/*
 * Callback receiving the TransactionActionData of a header row.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

@kotlin.Metadata
public interface TransactionHeaderListener {
    void onHeaderBound(TransactionActionData transactionActionData);
}
