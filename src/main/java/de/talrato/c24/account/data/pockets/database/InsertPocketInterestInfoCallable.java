/*
 * Inserts one pocket interest bar entity in a Room transaction and returns its row id as a Long;
 * PocketInterestAdditionalBarInfoDao hands it to CoroutinesRoom from tryInsertOne.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.pockets.data.PocketInterestAdditionalBarEntity;

import java.util.concurrent.Callable;

public final class InsertPocketInterestInfoCallable implements Callable {
    public final PocketInterestAdditionalBarInfoDao dao;
    public final PocketInterestAdditionalBarEntity entity;

    public InsertPocketInterestInfoCallable(PocketInterestAdditionalBarInfoDao dao, PocketInterestAdditionalBarEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = dao.__db;
        __db.beginTransaction();
        try {
            // The adapter binds the entity's own id, so a conflicting row is ignored and this
            // returns -1 instead of throwing.
            final Long _result = dao.__insertAdapterOfPocketInterestAdditionalBarEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
