/*
 * Runs the DAO's shared deleteOldTransactionsQuery statement with the id bound as its only
 * argument, inside one transaction, and returns Unit.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {
    public final PocketDetailTransactionDao dao;
    /**
     * Bound as a long at placeholder 1; the int widens without loss, so 42 becomes 42L.
     */
    public final int id;

    public DeleteByIdCallable(PocketDetailTransactionDao dao, int id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        final PocketDetailTransactionDao dao = this.dao;
        final SharedSQLiteStatement sharedStatement = dao.deleteOldTransactionsQuery;
        final RoomDatabase database = dao.database;
        final SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, this.id);
        // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back, while the outer finally still releases the statement.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
