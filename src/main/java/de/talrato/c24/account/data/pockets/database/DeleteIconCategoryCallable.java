/*
 * Runs the icon-category update statement for one entity in its own Room transaction, matching the
 * row by name, and completes with Unit; PocketIconCategoryDao submits it from fallbackInsertOne.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.pockets.data.PocketIconCategoryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteIconCategoryCallable implements Callable {
    public final PocketIconCategoryDao dao;
    public final PocketIconCategoryEntity entity;

    public DeleteIconCategoryCallable(PocketIconCategoryDao dao, PocketIconCategoryEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = dao.__db;
        __db.beginTransaction();
        try {
            // The affected-row count returned by handle is discarded, so zero matching rows is not
            // treated as an error here.
            dao.__updateAdapterOfPocketIconCategoryEntity.handle(entity);
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
