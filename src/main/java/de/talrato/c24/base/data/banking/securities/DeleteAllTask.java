/*
 * Deletes every security row and returns Unit. It borrows the DAO's shared delete-all statement,
 * runs it inside a database transaction, and hands the statement back afterwards.
 */
package de.talrato.c24.base.data.banking.securities;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllTask implements Callable<Object> {
    public final SecurityDaoImpl dao;

    public DeleteAllTask(SecurityDaoImpl securityDaoImpl) {
        this.dao = securityDaoImpl;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement deleteAllStatement;
        RoomDatabase roomDatabase;
        deleteAllStatement = this.dao.deleteAllStatement;
        roomDatabase = this.dao.database;
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, the endTransaction in the finally block rolls the delete
                // back.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the borrowed statement goes back to the shared
            // holder even when beginTransaction or the delete throws.
            deleteAllStatement.release(statement);
        }
    }
}
