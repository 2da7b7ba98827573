/*
 * Declares the insight operations a concrete DAO must add to the InsertRetryStore base. These are
 * an observable lookup and a one-shot lookup of partner transactions, each matching an id, a time
 * span and two id lists, and a deletion by id.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.base.util.timespan.TimeSpanType;

import java.util.List;

public abstract class InsightsDao extends InsertRetryStore {

    public abstract androidx.lifecycle.LiveData observeAnalysisPartnerTransactions(String id, TimeSpanType timeSpanType, List<String> internalIds, List<String> externalIds);

    public abstract AnalysisPartnerTransactionsEntity getInsights(String id, TimeSpanType timeSpanType, List<String> internalIds, List<String> externalIds);

    public abstract void deleteCategory(String id);
}
