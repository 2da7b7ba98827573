/*
 * Callback receiving a transaction id together with its changed note text.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

@kotlin.Metadata
public interface TransactionNoteListener {
    void onNoteChanged(String transactionId, String note);
}
