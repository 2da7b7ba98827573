/*
 * Abstract data source extending InsertRetryStore. It adds a suspending feature read, a Flow for
 * observing features and a suspending load of all history entities.
 */
package de.talrato.c24.globalsearch.data;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class GlobalSearchDataSource extends InsertRetryStore {
    public abstract Object getFeature(Continuation<? super kotlin.Unit> continuation);

    public abstract Flow observeFeatures();

    public abstract Object loadHistory(Continuation<? super java.util.List<GlobalSearchHistoryEntity>> continuation);
}
