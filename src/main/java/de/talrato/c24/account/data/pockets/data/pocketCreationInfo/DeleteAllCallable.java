/*
 * Deletes a list of PocketCreationInfoEntity rows through the DAO's delete adapter inside one
 * database transaction and returns Unit when done.
 */
package de.talrato.c24.account.data.pockets.data.pocketCreationInfo;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
    public final PocketCreationInfoDao2 dao;
    public final List entities;

    public DeleteAllCallable(PocketCreationInfoDao2 dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        PocketCreationInfoDao2 dao = this.dao;
        RoomDatabase db = dao.database;
        // The transaction makes the deletes all or nothing. If handleMultiple throws,
        // setTransactionSuccessful is skipped, endTransaction in the finally block rolls every
        // delete back, and the exception leaves call().
        db.beginTransaction();
        try {
            dao.deleteAdapter.handleMultiple(this.entities);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
