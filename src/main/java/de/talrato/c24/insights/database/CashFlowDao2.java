package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.base.util.timespan.TimeSpanType;

import java.util.List;

/**
 * Declares only this read query. Implementations also owe InsertRetryStore's abstract methods.
 */
public abstract class CashFlowDao2 extends InsertRetryStore {
    public abstract kotlinx.coroutines.flow.Flow observeCashFlow(int categoryId, TimeSpanType timeSpanType, List internalIds, List externalIds);

    /**
     * Deletes the stored cash flows of one category (all time spans and account selections).
     */
    public abstract Object deleteCashFlow(int categoryId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
