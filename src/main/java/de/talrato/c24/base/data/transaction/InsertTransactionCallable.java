/*
 * Hands one PocketDetailTransactionEntity to the DAO's updateAdapter inside a single transaction
 * and returns Unit.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertTransactionCallable implements Callable {
    public final PocketDetailTransactionDao dao;
    public final PocketDetailTransactionEntity entity;

    public InsertTransactionCallable(PocketDetailTransactionDao dao, PocketDetailTransactionEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        final PocketDetailTransactionDao dao = this.dao;
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is never reached and endTransaction rolls
            // the write back before the exception leaves call.
            dao.updateAdapter.handle(this.entity);
            database.setTransactionSuccessful();
            // Unit.INSTANCE is the Kotlin value for a call with no result.
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
