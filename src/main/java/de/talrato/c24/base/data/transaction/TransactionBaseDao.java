/*
 * Defines the abstract transaction DAO contract on top of InsertRetryStore and implements one
 * composite operation. replaceTransactionsForDate collects the instructed ids of the incoming
 * entities, calls deleteTransactionsForDate with the date and those ids, then inserts the
 * entities. The other members are abstract queries, observers and updates that a subclass must
 * provide.
 */
package de.talrato.c24.base.data.transaction;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;

public abstract class TransactionBaseDao extends InsertRetryStore {
    public Object replaceTransactionsForDate(Date date, List transactions, Continuation continuation) {
        // Capacity equals the list size; collectionSizeOrDefault falls back to 10 only for
        // iterables that are not Collections.
        ArrayList<String> instructedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transactions, 10));

        // Each element must be a TransactionEntity, or the loop throws ClassCastException before
        // anything is deleted.
        for (TransactionEntity transactionEntity : (Iterable<TransactionEntity>) transactions) {
            instructedIds.add(transactionEntity.getInstructedId());
        }
        // The blocking delete finishes before insertAll is called, and this method opens no
        // transaction around the two steps.
        deleteTransactionsForDate(date, instructedIds);
        Object insert = insertAll(transactions, continuation);
        // If insertAll suspends, its COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; otherwise the result is Unit.
        return insert == CoroutineSingletons.COROUTINE_SUSPENDED ? insert : Unit.INSTANCE;

    }

    public abstract Object insertTransactions(List transactions, Continuation continuation);

    public abstract Object updateTransactions(List transactions, Continuation continuation);

    public abstract void deleteTransactionsForDate(Date date, ArrayList instructedIds);

    public abstract void deleteTransactionsByAccount(String transactionId, List list);

    public abstract void deleteTransactionsByIds(List transactionIds);

    public abstract androidx.lifecycle.LiveData getTransactionsQuery();

    public abstract Object findTransactionById(String transactionId, Continuation continuation);

    public abstract Object getTransactionsByAccount(String transactionId, Continuation continuation);

    public abstract kotlinx.coroutines.flow.Flow observeTransactionsForDate(Date date);

    public abstract kotlinx.coroutines.flow.Flow observeTransactionsSince(Date date);

    public abstract Object deleteTransactionById(int transactionId, Continuation continuation);

    public abstract Object updateTransactionCategory(String transactionId, String category,
            Continuation continuation);

    public abstract Object updateTransactionNote(String transactionId, String category,
            Continuation continuation);

    public abstract Object deleteAllTransactions(Continuation continuation);
}
