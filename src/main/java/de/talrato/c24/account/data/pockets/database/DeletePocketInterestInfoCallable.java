/*
 * Rewrites one pocket interest bar row through the update adapter, matched by id, in its own Room
 * transaction and completes with Unit; PocketInterestAdditionalBarInfoDao submits it from
 * fallbackInsertOne.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.pockets.data.PocketInterestAdditionalBarEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeletePocketInterestInfoCallable implements Callable {
    public final PocketInterestAdditionalBarInfoDao dao;
    public final PocketInterestAdditionalBarEntity entity;

    public DeletePocketInterestInfoCallable(PocketInterestAdditionalBarInfoDao dao, PocketInterestAdditionalBarEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = dao.__db;
        __db.beginTransaction();
        try {
            dao.__updateAdapterOfPocketInterestAdditionalBarEntity.handle(entity);
            // Without this call endTransaction in finally rolls the update back, which is what
            // happens when handle throws, for example on an UPDATE OR ABORT conflict.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
