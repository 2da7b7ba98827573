/*
 * Declares the cash flow analysis DAO contract on top of InsertRetryStore: a bulk needs-update
 * setter, a list read, three reads and a suspending deleteAll. The three reads of a single
 * UserCashFlowEntity take the same time span type and internal and external id lists. They differ
 * only in how the result arrives: directly, through LiveData, or through a coroutine Flow.
 */
package de.talrato.c24.insights.database;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.base.util.timespan.TimeSpanType;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract class InsightsDao2 extends InsertRetryStore {
  public abstract void setAllNeedsUpdate(boolean value);

  public abstract ArrayList<UserCashFlowEntity> getAllCategoryIds();

  public abstract UserCashFlowEntity getCashFlowAnalysis(TimeSpanType timeSpanType, List<String> internalIds, List<String> externalIds);

  public abstract LiveData<UserCashFlowEntity> observeCashFlowAnalysis(TimeSpanType timeSpanType, List<String> internalIds, List<String> externalIds);

  public abstract Flow<UserCashFlowEntity> streamCashFlowAnalysis(TimeSpanType timeSpanType, List<String> internalIds, List<String> externalIds);

  /**
   * Deletes every stored cash flow analysis.
   */
  public abstract Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
