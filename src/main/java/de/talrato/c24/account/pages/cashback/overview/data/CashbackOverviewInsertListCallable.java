/*
 * Inserts a list of overview entities in one transaction and returns their row ids in list order.
 */
package de.talrato.c24.account.pages.cashback.overview.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class CashbackOverviewInsertListCallable implements Callable {
    public final CashbackOverviewDaoImpl dao;
    public final List entities;

    public CashbackOverviewInsertListCallable(CashbackOverviewDaoImpl dao, List list) {
        this.dao = dao;
        this.entities = list;
    }

    @Override
    public final Object call() {
        CashbackOverviewDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // The ids match the list position by position. Each skipped duplicate gets -1, and an
            // empty list gives an empty result.
            List<Long> insertAndReturnIdsList = dao.insertAdapter.insertAndReturnIdsList(this.entities);
            database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            // Ending the transaction here commits it if it was marked successful and rolls it back
            // if not.
            database.endTransaction();
        }
    }
}
