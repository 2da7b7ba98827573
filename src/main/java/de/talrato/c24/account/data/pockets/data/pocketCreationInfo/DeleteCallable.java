/*
 * Deletes one PocketCreationInfoEntity through the DAO's delete adapter in its own transaction and
 * returns Unit to whoever runs it as a Callable.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteCallable implements Callable {
    public final PocketCreationInfoDao2 dao;
    public final PocketCreationInfoEntity entity;

    public DeleteCallable(PocketCreationInfoDao2 dao, PocketCreationInfoEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        PocketCreationInfoDao2 dao = this.dao;
        RoomDatabase db = dao.database;
        // setTransactionSuccessful must come after handle and before endTransaction. If handle
        // throws, the finally block still ends the transaction without that mark, so the delete is
        // rolled back.
        db.beginTransaction();
        try {
            dao.deleteAdapter.handle(this.entity);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
