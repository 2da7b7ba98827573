/*
 * Runs the DAO's shared flag-update statement for one key inside a write transaction and returns
 * Kotlin's Unit. The flag and key are bound to the borrowed statement before the transaction
 * starts. The statement goes back to the DAO's shared statement afterwards, whether the update
 * succeeds or throws.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CashFlowDeleteByKeyCallable implements Callable {
    public final CategoryTransactionDao dao;
    public final boolean excluded;
    public final String key;

    public CashFlowDeleteByKeyCallable(CategoryTransactionDao categoryTransactionDao, boolean excluded, String key) {
        this.dao = categoryTransactionDao;
        this.excluded = excluded;
        this.key = key;
    }

    @Override
    public final Object call() {
        RoomDatabase roomDatabase;
        SharedSQLiteStatement sharedStatement;
        roomDatabase = this.dao.database;
        SupportSQLiteStatement acquire = this.dao.__preparedStmtOfUpdateFlag.acquire();
        // SQLite has no boolean type, so the flag goes to parameter 1 as 1 for true and 0 for
        // false; the key fills parameter 2.
        acquire.bindLong(1, this.excluded ? 1L : 0L);
        acquire.bindString(2, this.key);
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
            sharedStatement = this.dao.__preparedStmtOfUpdateFlag;
            sharedStatement.release(acquire);
        }
    }
}
