/*
 * Single no-argument refresh callback, onRefresh, returning nothing.
 */
package de.talrato.c24.base.delegates.transactions;

@kotlin.Metadata
public interface TransactionRefreshListener {
   void onRefresh();
}
