/*
 * Callable that inserts one entity through the DAO's insert adapter inside a Room transaction and
 * returns the resulting rowid.
 */
package de.talrato.c24.base.data.content.oneClick;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class OneClickContentInsertCallable implements Callable {
    public final OneClickContentDaoImpl dao;
    public final OneClickContentEntity item;

    public OneClickContentInsertCallable(OneClickContentDaoImpl oneClickContentDaoImpl, OneClickContentEntity oneClickContentEntity) {
        this.dao = oneClickContentDaoImpl;
        this.item = oneClickContentEntity;
    }

    @Override
    public final Object call() {
        OneClickContentDaoImpl oneClickContentDaoImpl = this.dao;
        RoomDatabase roomDatabase = oneClickContentDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            // This is SQLite's rowid for the new row, or -1 when OR IGNORE skipped the row because
            // of a conflict, so inserting the same conflicting entity twice gives a rowid and then
            // -1.
            Long insertedId = oneClickContentDaoImpl.insertAdapter.insertAndReturnId(this.item);
            roomDatabase.setTransactionSuccessful();
            return insertedId;
        } finally {
            // Always runs. Without setTransactionSuccessful, a thrown insert rolls back and the
            // exception propagates to CoroutinesRoom.execute.
            roomDatabase.endTransaction();
        }
    }
}
