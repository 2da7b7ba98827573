/*
 * Updates a list of cache entities by key in one transaction for CacheDaoImpl.fallbackInsertAll,
 * returning Unit.
 */
package de.talrato.c24.base.data.cache;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateEntriesCallable implements Callable {
    public final CacheDaoImpl dao;
    public final List entities;

    public UpdateEntriesCallable(CacheDaoImpl cacheDaoImpl, List list) {
        this.dao = cacheDaoImpl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CacheDaoImpl cacheDaoImpl = this.dao;
        RoomDatabase database = cacheDaoImpl.__db;
        database.beginTransaction();
        try {
            // handleMultiple runs the update once per entity. If any update throws, the updates
            // already made for this list are rolled back.
            cacheDaoImpl.__updateAdapterOfCacheEntity.handleMultiple(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
