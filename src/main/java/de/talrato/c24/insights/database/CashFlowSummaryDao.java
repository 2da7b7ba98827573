/*
 * Abstract Room DAO contract for recurring transaction entities, offering a blocking lookup of one
 * entity and a Flow of them.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.InsertRetryStore;

public abstract class CashFlowSummaryDao extends InsertRetryStore {
    public abstract RecurringTransactionsEntity findCategory();

    public abstract kotlinx.coroutines.flow.Flow<RecurringTransactionsEntity> observeCategories();
}
