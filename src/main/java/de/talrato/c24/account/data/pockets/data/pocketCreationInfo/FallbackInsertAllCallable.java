/*
 * Callable that updates a list of pocket creation info rows through the DAO's update adapter
 * inside one Room transaction. It returns Unit.INSTANCE so that it fits where a Kotlin Unit result
 * is expected.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Fallback for the rows the OR IGNORE insert skipped: updates the stored rows of the same contracts.
 */
public final class FallbackInsertAllCallable implements Callable {
    public final PocketCreationInfoDao2 dao;
    public final List entities;

    public FallbackInsertAllCallable(PocketCreationInfoDao2 dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        PocketCreationInfoDao2 dao = this.dao;
        RoomDatabase db = dao.database;
        // If handleMultiple throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls back the whole list. Either every row is updated or none is.
        db.beginTransaction();
        try {
            dao.get__updateAdapterOfPocketCreationInfoEntity().handleMultiple(this.entities);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
