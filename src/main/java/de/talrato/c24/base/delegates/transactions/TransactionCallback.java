/*
 * Single no-argument callback invoked by TransactionClickHandler on clicks.
 */
package de.talrato.c24.base.delegates.transactions;

@kotlin.Metadata
public interface TransactionCallback {
   void onTransactionAction();
}
