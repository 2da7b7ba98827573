package de.talrato.c24.base.data.analysis;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.X0;

/**
 * Adds the salary flow on top of the inherited insert and retry operations.
 */
public abstract class AnalysisDao extends InsertRetryStore {

    public abstract X0 getSalaryFlow();
}
