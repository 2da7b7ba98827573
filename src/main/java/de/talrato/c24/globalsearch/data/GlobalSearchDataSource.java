package de.talrato.c24.globalsearch.data;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Extends InsertRetryStore with history reads, a live history stream and trimming.
 */
public abstract class GlobalSearchDataSource extends InsertRetryStore {
    public abstract Object trimHistory(Continuation continuation);

    public abstract Flow observeHistory();

    public abstract Object getHistory(Continuation continuation);
}
