/*
 * Declares the abstract contract for a transaction DAO built on InsertRetryStore. Lookups and note
 * or count updates are suspend-style: they take a Continuation and return Object. Account-scoped
 * deletes, markTransactionsSeen, getTransactionIds and removeTransactionsByIds are blocking, and
 * selectTransactionsQuery returns LiveData. The class holds no state; a subclass supplies every
 * member.
 */
package de.talrato.c24.base.data.transaction;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class TransactionDao extends InsertRetryStore {
    public abstract Object getAllTransactions(Continuation continuation);

    public abstract Object findTransactionByRowId(int i, Continuation continuation);

    public abstract Object findTransactionsByAccount(String accountNumber, Continuation continuation);

    public abstract void deleteTransactionsForAccount(String accountNumber, List instructedIdsToKeep);

    public abstract void deleteTransactionsBefore(Date date);

    public abstract Object updateTransactionNote(String transactionId, String note, Continuation continuation);

    public abstract void markTransactionsSeen(String accountNumber, List transactionIds);

    public abstract Object findTransactionsByIds(List transactionIds, Continuation continuation);

    public abstract androidx.lifecycle.LiveData selectTransactionsQuery(String accountNumber, List transactionIds);

    /**
     * Blocking read that returns a concrete ArrayList rather than a result delivered through a
     * Continuation.
     */
    public abstract ArrayList getTransactionIds(String accountNumber, List transactionIds);

    public abstract void removeTransactionsByIds(String accountNumber, List transactionIds);

    /**
     * Keeps the newest count transactions (by booking date) and deletes the others.
     */
    public abstract Object deleteTransactionsAtCount(int count, Continuation continuation);

    /**
     * Deletes the transactions with the given ids.
     */
    public abstract Object deleteTransaction(List<String> ids, Continuation continuation);
}
