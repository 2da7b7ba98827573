/*
 * Inserts one overview entity inside a transaction and returns its new row id as a Long.
 */
package de.talrato.c24.account.pages.cashback.overview.data;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.cashback.CashbackOverviewEntity;

import java.util.concurrent.Callable;

public final class CashbackOverviewInsertCallable implements Callable {
    public final CashbackOverviewDaoImpl dao;
    public final CashbackOverviewEntity entity;

    public CashbackOverviewInsertCallable(CashbackOverviewDaoImpl dao, CashbackOverviewEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        CashbackOverviewDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // For a row skipped by OR IGNORE, the returned id is -1 instead of a new row id.
            Long insertAndReturnId = dao.insertAdapter.insertAndReturnId(this.entity);
            // If the insert throws, this line is skipped and endTransaction discards the write.
            database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            database.endTransaction();
        }
    }
}
