/*
 * Callable that runs the DAO's shared prepared delete statement inside a Room transaction, with
 * the account id bound as its only parameter. It returns Unit so it fits a Kotlin suspend call.
 * The statement and the database are read from OverdraftSettingsDaoImpl fields, so the DAO must be
 * fully built first.
 */
package de.talrato.c24.base.database.overdraftSettings;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByIdCallable implements Callable<Object> {
    public final OverdraftSettingsDaoImpl dao;
    public final String accountId;

    public DeleteByIdCallable(OverdraftSettingsDaoImpl dao, String accountId) {
        this.dao = dao;
        this.accountId = accountId;
    }

    @Override
    public final Object call() {
        Object result;
        SharedSQLiteStatement deleteStatement = this.dao.__preparedStmtOfDeleteById;
        RoomDatabase roomDatabase = this.dao.__db;
        // The statement is acquired and bound before the transaction starts; the outer finally
        // hands it back even when the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindString(1, this.accountId);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                // If setTransactionSuccessful was not reached, endTransaction rolls the delete
                // back.
                roomDatabase.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
        return result;
    }
}
