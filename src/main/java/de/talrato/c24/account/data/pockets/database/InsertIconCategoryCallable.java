/*
 * Inserts a single icon category in its own Room transaction and returns the new row id as a Long;
 * PocketIconCategoryDao submits it from tryInsertOne through CoroutinesRoom.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.pockets.data.PocketIconCategoryEntity;

import java.util.concurrent.Callable;

public final class InsertIconCategoryCallable implements Callable {
    public final PocketIconCategoryDao dao;
    public final PocketIconCategoryEntity entity;

    public InsertIconCategoryCallable(PocketIconCategoryDao dao, PocketIconCategoryEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = dao.__db;
        __db.beginTransaction();
        try {
            // Because the statement is INSERT OR IGNORE, a duplicate name yields -1 rather than an
            // exception, so callers can tell an ignored insert by that value.
            final Long _result = dao.__insertAdapterOfPocketIconCategoryEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
