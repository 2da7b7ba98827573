/*
 * Abstract contract for a DAO that clears, looks up, flags and deletes per category, on top of
 * InsertRetryStore.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.base.util.timespan.TimeSpanType;

import kotlin.coroutines.Continuation;

public abstract class InsightsQueryDao extends InsertRetryStore {
    public abstract Object clearAll(Continuation continuation);

    public abstract Object getById(int id, Continuation continuation);

    /**
     * Returns LiveData rather than taking a Continuation, so it is an observable query instead of
     * a one-shot suspending call.
     */
    public abstract androidx.lifecycle.LiveData getByTypeAndKey(String key, TimeSpanType timeSpanType);

    public abstract Object updateFlag(String key, boolean flag, Continuation continuation);

    /**
     * Deletes the stored transactions of one category (all time spans).
     */
    public abstract Object deleteTransactions(int categoryId, Continuation<? super kotlin.Unit> continuation);
}
