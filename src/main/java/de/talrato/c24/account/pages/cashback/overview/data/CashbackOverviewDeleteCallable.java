/*
 * Runs the by-id update of one overview entity as a Callable in a transaction. It returns Unit so
 * it can serve as the result of a Kotlin suspend call.
 */
package de.talrato.c24.account.pages.cashback.overview.data;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.cashback.CashbackOverviewEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CashbackOverviewDeleteCallable implements Callable {
    public final CashbackOverviewDaoImpl dao;
    public final CashbackOverviewEntity entity;

    public CashbackOverviewDeleteCallable(CashbackOverviewDaoImpl dao, CashbackOverviewEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        CashbackOverviewDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        // A transaction begun here must be ended in the finally block below, or the connection
        // stays inside it.
        database.beginTransaction();
        try {
            dao.updateAdapter.handle(this.entity);
            // This line is skipped if handle throws, so endTransaction then rolls back the change.
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
