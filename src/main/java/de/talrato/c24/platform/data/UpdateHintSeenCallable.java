/*
 * Sets the seen flag of one smart hint by running the DAO's shared prepared statement inside a
 * Room transaction, and returns Unit for a coroutine caller.
 */
package de.talrato.c24.platform.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateHintSeenCallable implements Callable {
    public final long hintId;
    public final SmartHintDaoImpl database;
    public final boolean seen;

    /**
     * The parameter order is (dao, isSeen, id), which differs from the order of the fields.
     */
    public UpdateHintSeenCallable(SmartHintDaoImpl smartHintDaoImpl, boolean isSeen, long id) {
        this.database = smartHintDaoImpl;
        this.seen = isSeen;
        this.hintId = id;
    }

    @Override
    public Object call() {
        SharedSQLiteStatement __deletionAdapterOfSmartHintsEntity = this.database.__preparedStmtOfUpdateHintSeen;
        RoomDatabase roomDatabase = this.database.database;
        SupportSQLiteStatement _stmt = __deletionAdapterOfSmartHintsEntity.acquire();
        // Position 1 takes the flag as 1 or 0 and position 2 takes the hint id; for example,
        // seen=true with id 42 binds 1 and then 42.
        _stmt.bindLong(1, (long) (this.seen ? 1 : 0));
        _stmt.bindLong(2, this.hintId);
        try {
            roomDatabase.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                Unit unit = Unit.INSTANCE;
                return unit;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // The release sits in the outer finally, so the shared statement goes back to the DAO
            // even when the update or the commit throws.
            __deletionAdapterOfSmartHintsEntity.release(_stmt);
        }
    }
}
