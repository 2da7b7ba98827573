/*
 * Single no-argument dismissal callback, onDismiss, returning nothing.
 */
package de.talrato.c24.base.delegates.transactions;

@kotlin.Metadata
public interface TransactionDismissListener {
   void onDismiss();
}
