/*
 * Callable that updates one pocket creation info row through the DAO's update adapter inside a
 * Room transaction. It returns Unit.INSTANCE, so it can stand where a Kotlin Unit result is
 * expected.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Fallback for a row the OR IGNORE insert skipped: updates the stored row of the same contract.
 */
public final class FallbackInsertOneCallable implements Callable {
    public final PocketCreationInfoDao2 dao;
    public final PocketCreationInfoEntity entity;

    public FallbackInsertOneCallable(PocketCreationInfoDao2 dao, PocketCreationInfoEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        PocketCreationInfoDao2 dao = this.dao;
        RoomDatabase db = dao.database;
        // If handle throws, setTransactionSuccessful never runs and endTransaction in finally
        // rolls the update back.
        db.beginTransaction();
        try {
            dao.get__updateAdapterOfPocketCreationInfoEntity().handle(this.entity);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
