package de.talrato.c24.base.data.plannedtransaction;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import de.talrato.c24.base.database.InsertRetryStore;

/**
 * Room DAO for the planned_transactions table. Insert operations come from InsertRetryStore. The
 * delete methods here block the caller. findById suspends and yields null when no row matches.
 * Both observers deliver the whole table ordered by next execution date.
 */
public abstract class PlannedTransactionDao extends InsertRetryStore {
    /**
     * Delete all Transactions whose id is not in the given list
     */
    public abstract void deleteIdsNotIn(List<String> ids);

    /**
     * Delete a Transaction with the given id
     */
    public abstract void deleteById(final String id);

    /**
     * Delete all Transactions with the given account number
     */
    public abstract void deleteByAccountNumber(final String accountNumber);

    /**
     * Delete all transactions whose account number is not in the given list
     *
     * @param accountNumbers The account numbers whose transactions are kept
     */
    public abstract void deleteAccountNumbersNotIn(List<String> accountNumbers);

    /**
     * @return A flow of all Transactions saved in the database, ordered by next execution date
     */
    public abstract Flow<List<PlannedTransactionEntity>> observeAllTransactions();

    /**
     * Returns all [PlannedTransactionEntity] stored in the database,
     * ordered by next execution date.
     *
     * @return An observable list with all [PlannedTransactionEntity] stored in the database
     */
    public abstract LiveData<List<PlannedTransactionEntity>> liveAllTransactions();

    /**
     * Return a single Transaction with the given id, or null if there is none
     */
    public abstract Object findById(final String id, final Continuation<? super PlannedTransactionEntity> continuation);
}
