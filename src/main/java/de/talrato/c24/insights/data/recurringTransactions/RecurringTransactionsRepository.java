/*
 * Declares recurring-transaction access on top of NotificationDataSource: a flow to observe the
 * transactions, a suspend processing step that takes its own continuation type, and a suspend
 * refresh that can be forced.
 */
package de.talrato.c24.insights.data.recurringTransactions;

import de.talrato.c24.base.notifications.data.NotificationDataSource;
import de.talrato.c24.pages.more.useCase.RecurringTransactionsContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface RecurringTransactionsRepository extends NotificationDataSource {
    Flow observeRecurringTransactions();

    Object processRecurringTransactions(RecurringTransactionsContinuation continuation);

    Object refreshRecurringTransactions(boolean forceRefresh, Continuation continuation);
}
