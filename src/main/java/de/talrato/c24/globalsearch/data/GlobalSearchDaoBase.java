/*
 * Extends InsertRetryStore with two abstract suspend-style operations, each taking a continuation
 * and returning either a result or the suspension marker.
 */
package de.talrato.c24.globalsearch.data;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.globalsearch.usecase.CacheExpiryContinuation;

import kotlin.coroutines.Continuation;

public abstract class GlobalSearchDaoBase extends InsertRetryStore {
  public abstract Object replaceFeatures(CacheExpiryContinuation $completion);

  public abstract Object clearFeatures(Continuation $completion);
}
