/*
 * Abstract DAO that extends InsertRetryStore and adds a Flow keyed by category id and a clearAll
 * method.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class VerticalsOverviewDao extends InsertRetryStore {

    public abstract Flow observeByCategoryId(String categoryId);

    public abstract void clearAll();
}
