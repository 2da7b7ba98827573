/*
 * Single no-argument action callback, onAction, returning nothing.
 */
package de.talrato.c24.base.delegates.transactions;

@kotlin.Metadata
public interface TransactionActionListener {
   void onAction();
}
