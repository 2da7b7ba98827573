/*
 * Exposes one suspend-style fetch of recurring transactions, taking a forceRefresh flag and a
 * trailing Continuation.
 */
package de.talrato.c24.base.data.recurringtransactions;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface RecurringTransactionsApi {
    Object fetchRecurringTransactions(boolean forceRefresh, Continuation $completion);
}
