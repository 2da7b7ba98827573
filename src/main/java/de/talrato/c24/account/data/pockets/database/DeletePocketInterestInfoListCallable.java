/*
 * Applies the pocket interest bar update statement to each entity of a list in one Room
 * transaction, so either all rows change or none, and completes with Unit.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeletePocketInterestInfoListCallable implements Callable {
    public final PocketInterestAdditionalBarInfoDao dao;
    public final List entity;

    public DeletePocketInterestInfoListCallable(PocketInterestAdditionalBarInfoDao dao, List entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = dao.__db;
        __db.beginTransaction();
        try {
            // handleMultiple binds and executes the UPDATE once per element; an empty list commits
            // without touching the table.
            dao.__updateAdapterOfPocketInterestAdditionalBarEntity.handleMultiple(entity);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
