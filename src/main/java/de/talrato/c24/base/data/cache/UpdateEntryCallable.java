/*
 * Updates one cache entity by key in its own transaction for CacheDaoImpl.fallbackInsertOne,
 * returning Unit.
 */
package de.talrato.c24.base.data.cache;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateEntryCallable implements Callable {
    public final CacheDaoImpl dao;
    public final CacheEntity entity;

    public UpdateEntryCallable(CacheDaoImpl cacheDaoImpl, CacheEntity cacheEntity) {
        this.dao = cacheDaoImpl;
        this.entity = cacheEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CacheDaoImpl cacheDaoImpl = this.dao;
        RoomDatabase database = cacheDaoImpl.__db;
        database.beginTransaction();
        try {
            // A key with no matching row updates nothing and still commits. An exception skips the
            // commit and rolls back.
            cacheDaoImpl.__updateAdapterOfCacheEntity.handle(this.entity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
