/*
 * Inserts one PocketCreationInfoEntity in its own transaction and returns the row id that the
 * insertion adapter reports for it.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertAndReturnIdCallable implements Callable {
    public final PocketCreationInfoDao2 dao;
    public final PocketCreationInfoEntity entity;

    public InsertAndReturnIdCallable(PocketCreationInfoDao2 dao, PocketCreationInfoEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        PocketCreationInfoDao2 dao = this.dao;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        Long id;
        try {
            // The id is returned after the finally block, so the caller sees it only if the insert
            // and the success mark both completed. An exception ends the transaction unmarked and
            // the row is rolled back.
            id = dao.insertionAdapter.insertAndReturnId(this.entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return id;
    }
}
