/*
 * Abstract Room DAO for salary data, adding a Flow on top of insert-retry storage.
 */
package de.talrato.c24.base.data.analysis;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class AnalysisDao extends InsertRetryStore {

    public abstract Flow getSalaryFlow();
}
