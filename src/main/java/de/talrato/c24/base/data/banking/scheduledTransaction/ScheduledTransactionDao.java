/*
 * Declares the scheduled-transaction operations on top of InsertRetryStore. Methods taking a
 * Continuation are called from Kotlin as suspending functions, while deleteByAccount and
 * deleteByIds block the calling thread. queryByIds and observeByIds return a Flow and a LiveData
 * that emit results for the given ids.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class ScheduledTransactionDao
extends InsertRetryStore {
    public abstract Object deleteAll(Continuation continuation);

    public abstract Object getById(String id, Continuation continuation);

    /**
     * Synchronous, unlike the suspending deleteAll and deleteById.
     */
    public abstract void deleteByAccount(String accountNumber);

    public abstract Object insertAll2(List entities, Continuation continuation);

    public abstract Object upsertAll2(List entities, Continuation continuation);

    public abstract void deleteByIds(List ids);

    public abstract Flow queryByIds(List ids);

    public abstract LiveData observeByIds(List ids);

    public abstract Object deleteById(String id, Continuation continuation);

    public abstract Object deleteByKeys(String accountNumber, String key, Continuation continuation);
}
