/*
 * Runs the DAO's shared clear-all statement as one write transaction and returns Kotlin's Unit, so
 * it can back a suspending DAO call. The statement is borrowed from the DAO's
 * SharedSQLiteStatement and handed back afterwards.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CashFlowDeleteAllCallable implements Callable {
    public final CategoryTransactionDao dao;

    public CashFlowDeleteAllCallable(CategoryTransactionDao categoryTransactionDao) {
        this.dao = categoryTransactionDao;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        SharedSQLiteStatement sharedStatement;
        roomDatabase = this.dao.database;
        // The statement is acquired before the transaction opens. The outer finally returns it to
        // the shared statement whether the delete succeeds or throws.
        SupportSQLiteStatement acquire = this.dao.__preparedStmtOfClearAll.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement = this.dao.__preparedStmtOfClearAll;
            sharedStatement.release(acquire);
        }
    }
}
