/*
 * Declares the transaction store's abstract operations, most taking a Kotlin Continuation so
 * implementations can suspend. It also supplies refreshTransactions, which first calls
 * deleteOutdated synchronously with the new list's instructed IDs and then stores the list through
 * insertAll.
 */
package de.talrato.c24.base.data.transaction;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class TransactionConverter extends InsertRetryStore {
    static {
        new TransactionUtils(null);
    }

    // Drops the account's outdated entries not in the new list, then stores the new list
    public Object refreshTransactions(Date cutOffDate, String accountNumber, List newTransactions,
            Continuation continuation) {
        Iterable iterable = (Iterable) newTransactions;
        // Presized to the list's size, or to 10 when the argument is not a Collection; every
        // element must be an AccountDetailTransactionEntity or the loop throws ClassCastException.
        ArrayList instructedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AccountDetailTransactionEntity transaction : (Iterable<AccountDetailTransactionEntity>) iterable) {
            instructedIds.add(transaction.getInstructedId());
        }
        // deleteOutdated runs before insertAll and does not suspend, so the deletion finishes
        // before the insert starts.
        deleteOutdated(cutOffDate, accountNumber, instructedIds);
        Object result = insertAll(newTransactions, continuation);
        // If insertAll suspended, COROUTINE_SUSPENDED is passed up so the caller waits; otherwise
        // its result is replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public abstract Object deleteAll(Continuation continuation);

    public abstract Object insertTransactions(List transactions, Continuation continuation);

    public abstract Object updateAll(List transactions, Continuation continuation);

    /**
     * Receives the instructed IDs collected by refreshTransactions, in list order, with duplicates
     * kept.
     */
    public abstract void deleteOutdated(Date cutOffDate, String accountNumber, ArrayList<String> excludedIds);

    public abstract Object deleteById(int id, Continuation continuation);

    public abstract kotlinx.coroutines.flow.Flow observeTransactions(String accountNumber, Date cutOffDate);

    public abstract androidx.lifecycle.LiveData loadTransactionsPage(String accountNumber, Date cutOffDate);

    public abstract TransactionPagingSource countTransactions(String accountNumber, Date cutOffDate);

    public abstract Object getTransaction(String id, Continuation continuation);

    public abstract Object getPagedTransactions(String accountNumber, Continuation continuation);

    public abstract Object deleteTransaction(String id, Continuation continuation);

    public abstract Object updateCategory(String id, String category, Continuation continuation);

    public abstract void updateAllCategories(String categoryId, List<String> ids);
}
