/*
 * Inserts a list of entities through the CashFlowDao's insertAdapter in one transaction and
 * returns the id list from insertAndReturnIdsList, one entry per entity in list order.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAllIdsCallable implements Callable {
    public final CashFlowDao dao;
    public final List entities;

    public InsertAllIdsCallable(CashFlowDao cashFlowDao, List list) {
        this.dao = cashFlowDao;
        this.entities = list;
    }

    @Override
    public final Object call() {
        CashFlowDao cashFlowDao = this.dao;
        RoomDatabase roomDatabase = cashFlowDao.database;
        roomDatabase.beginTransaction();
        try {
            // Because all inserts share one transaction, a failure on any entity also rolls back
            // the earlier ones; an empty list returns an empty id list.
            Object insertAndReturnIdsList = cashFlowDao.insertAdapter.insertAndReturnIdsList(this.entities);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
