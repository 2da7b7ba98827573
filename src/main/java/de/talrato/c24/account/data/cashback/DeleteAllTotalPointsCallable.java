/*
 * Runs the database's clearAdapter shared statement once, inside one transaction, and returns
 * Unit.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllTotalPointsCallable implements Callable<Unit> {
    public final CashbackDatabaseImpl database;

    public DeleteAllTotalPointsCallable(CashbackDatabaseImpl cashbackDatabaseImpl) {
        this.database = cashbackDatabaseImpl;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SharedSQLiteStatement sharedSQLiteStatement = this.database.clearAdapter;
        RoomDatabase roomDatabase = this.database.__db;
        // The statement is acquired before the transaction and released in the outer finally. It
        // therefore goes back to the SharedSQLiteStatement even when executeUpdateDelete or the
        // transaction calls throw.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Without this mark, endTransaction in the inner finally rolls the delete back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(acquire);
        }
    }
}
