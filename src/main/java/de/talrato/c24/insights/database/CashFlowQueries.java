/*
 * Abstract contract, built on InsertRetryStore, for clearing a cache and observing cash-flow data
 * for a start, end and time frame.
 */
package de.talrato.c24.insights.database;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

public abstract class CashFlowQueries extends InsertRetryStore {
    public abstract void clearCache();

    public abstract LiveData queryCashFlowLiveData(String start, String end, String timeFrame);
}
