/*
 * Performs the table-wide delete behind DirectDebitDaoImpl.deleteAll, which passes this callable
 * to CoroutinesRoom.execute and gets Unit back.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
    public final DirectDebitDaoImpl dao;

    public DeleteAllCallable(DirectDebitDaoImpl directDebitDaoImpl) {
        this.dao = directDebitDaoImpl;
    }

    @Override
    public final Object call() {
        DirectDebitDaoImpl dao = this.dao;
        SharedSQLiteStatement deleteAllStatement = dao._deleteAllAdapter;
        RoomDatabase db = dao.__db;
        // The statement comes from the shared adapter and is released in the outer finally, so it
        // is returned even when the delete or the commit throws.
        SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        Unit result;
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Skipped when executeUpdateDelete throws, in which case endTransaction rolls the
                // delete back.
                db.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteAllStatement.release(_stmt);
        }
        return result;
    }
}
