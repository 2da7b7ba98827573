/*
 * Runs the icon-category update adapter over a whole list inside one Room transaction and
 * completes with Unit; PocketIconCategoryDao submits it from fallbackInsertAll.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteIconCategoriesCallable implements Callable {
    public final PocketIconCategoryDao dao;
    public final List entities;

    public DeleteIconCategoriesCallable(PocketIconCategoryDao dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = dao.__db;
        __db.beginTransaction();
        try {
            dao.__updateAdapterOfPocketIconCategoryEntity.handleMultiple(entities);
            // Marking success before endTransaction commits all rows together; if handleMultiple
            // throws, this line is skipped and finally rolls back every row of the list.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
