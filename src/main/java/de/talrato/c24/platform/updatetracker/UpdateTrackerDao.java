/*
 * Abstract DAO for update results that adds a blocking query for the failed ones.
 */
package de.talrato.c24.platform.updatetracker;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

public abstract class UpdateTrackerDao extends InsertRetryStore {
    public abstract ArrayList getFailedResults();
}
