/*
 * Runs the DAO's shared delete statement for old pocket transactions as a Callable. It binds count
 * as the first parameter and executes the statement inside one database transaction.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Keeps the newest count pocket transactions (by booking date) and deletes the rest, with the
 * DAO's deleteOldTransactionsQuery inside a transaction.
 */
public final class DeleteOldTransactionsCallable implements Callable<Unit> {
    public final PocketDetailTransactionDao dao;
    public final int count;

    public DeleteOldTransactionsCallable(PocketDetailTransactionDao dao, int count) {
        this.dao = dao;
        this.count = count;
    }

    @Override
    public final Unit call() {
        final SharedSQLiteStatement query = dao.deleteOldTransactionsQuery;
        final RoomDatabase db = dao.database;
        // The statement is acquired and bound before the transaction begins, and the outer finally
        // hands it back to the shared query even when the delete throws.
        final SupportSQLiteStatement statement = query.acquire();
        statement.bindLong(1, count);
        try {
            db.beginTransaction();
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
            // endTransaction rolls the delete back.
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            query.release(statement);
        }
    }
}
