/*
 * Abstract DAO contract for cash flow data selected by a time span type and two account id lists.
 * The same selection is exposed both as LiveData and as a Flow.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.base.util.timespan.TimeSpanType;

import java.util.List;

public abstract class CashFlowTimeSpanDao extends InsertRetryStore {
    public abstract androidx.lifecycle.LiveData findCashFlow(TimeSpanType timeSpanType, List internalIds, List externalIds);

    public abstract kotlinx.coroutines.flow.Flow observeCashFlowByTimeSpan(TimeSpanType timeSpanType, List internalIds, List externalIds);
}
