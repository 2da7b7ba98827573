/*
 * Declares the storage operations for direct debit transaction rows on top of InsertRetryStore:
 * count and deleteExcept return directly, deleteAll and findById take a Continuation, and
 * observeAll returns a Flow over the table.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import java.util.List;

import de.talrato.c24.base.database.InsertRetryStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract class DirectDebitDao extends InsertRetryStore {
    public abstract int count();

    public abstract void deleteExcept(List<String> ids);

    public abstract Object deleteAll(Continuation<? super Unit> continuation);

    public abstract Object findById(String id, Continuation<? super DirectDebitTransactionEntity> continuation);

    public abstract Flow observeAll();
}
