/*
 * Empties the TRANSACTION_CATEGORY table with a single DELETE on the DAO's Room database and
 * returns Unit.INSTANCE as the Callable's result.
 */
package de.talrato.c24.base.data.categories;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes every stored category within one transaction.
 */
public final class TransactionCategoryDeleteAllCallable implements Callable {
    public final TransactionCategoryDaoImpl dao;

    public TransactionCategoryDeleteAllCallable(TransactionCategoryDaoImpl transactionCategoryDaoImpl) {
        this.dao = transactionCategoryDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        SupportSQLiteStatement statement = roomDatabase.compileStatement("DELETE FROM TRANSACTION_CATEGORY");
        // endTransaction in the finally block rolls the delete back unless
        // setTransactionSuccessful was reached, for example when executeUpdateDelete throws.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            // The statement is closed only after the transaction ends, and an IOException from
            // close is swallowed, so it cannot replace the result or an earlier exception.
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }
}
