/*
 * Runs the write statement held in the DAO's updateAdapter inside one database transaction and
 * hands back Unit. The shared statement is acquired first and released in the outer finally, so it
 * returns to its owner even when the transaction throws. The transaction is marked successful only
 * after executeUpdateDelete returns, so a failing statement is rolled back.
 */
package de.talrato.c24.globalsearch.data;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearHistoryTransaction implements Callable {
    public final GlobalSearchHistoryDaoImpl repository;

    public ClearHistoryTransaction(GlobalSearchHistoryDaoImpl globalSearchHistoryDaoImpl) {
        this.repository = globalSearchHistoryDaoImpl;
    }

    @Override
    public final Object call() {
        GlobalSearchHistoryDaoImpl globalSearchHistoryDaoImpl = this.repository;
        SharedSQLiteStatement sharedStatement = globalSearchHistoryDaoImpl.updateAdapter;
        // The acquired statement is reused by the shared statement, so release at the end must
        // happen whatever the outcome.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        Unit result;
        try {
            globalSearchHistoryDaoImpl.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction below would roll the change back.
                globalSearchHistoryDaoImpl.database.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                globalSearchHistoryDaoImpl.database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        return result;
    }
}
