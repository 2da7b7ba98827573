/*
 * Passes the whole entity list to the DAO's updateAdapter in one call inside a single transaction,
 * so the entries are written together or not at all.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertTransactionListCallable implements Callable {
    public final PocketDetailTransactionDao dao;
    public final List entities;

    public InsertTransactionListCallable(PocketDetailTransactionDao dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        final PocketDetailTransactionDao dao = this.dao;
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // A failure on any element skips setTransactionSuccessful, so endTransaction rolls
            // back the elements already written.
            dao.updateAdapter.handleMultiple(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
