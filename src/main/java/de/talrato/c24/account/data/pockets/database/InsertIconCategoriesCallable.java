/*
 * Inserts a list of icon categories in one Room transaction and returns the row ids as List<Long>,
 * one per entity in input order; PocketIconCategoryDao runs it from tryInsertAll.
 */
package de.talrato.c24.account.data.pockets.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertIconCategoriesCallable implements Callable {
    public final PocketIconCategoryDao dao;
    public final List entities;

    public InsertIconCategoriesCallable(PocketIconCategoryDao dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = dao.__db;
        __db.beginTransaction();
        try {
            // With INSERT OR IGNORE a name that already exists is skipped, and its slot holds -1
            // instead of a row id.
            final List<Long> _result = dao.__insertAdapterOfPocketIconCategoryEntity.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
