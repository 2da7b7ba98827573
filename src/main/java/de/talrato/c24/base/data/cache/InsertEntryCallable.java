/*
 * Inserts one cache entity in its own transaction for CacheDaoImpl.tryInsertOne and returns the
 * row id that the insert adapter reports.
 */
package de.talrato.c24.base.data.cache;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertEntryCallable implements Callable {

    public final CacheDaoImpl dao;
    public final CacheEntity entity;

    public InsertEntryCallable(CacheDaoImpl cacheDaoImpl, CacheEntity cacheEntity) {
        this.dao = cacheDaoImpl;
        this.entity = cacheEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CacheDaoImpl cacheDaoImpl = this.dao;
        RoomDatabase database = cacheDaoImpl.__db;
        database.beginTransaction();
        try {
            long id = cacheDaoImpl.__insertAdapterOfCacheEntity.insertAndReturnId(this.entity);
            database.setTransactionSuccessful();
            // The id is boxed because Callable.call returns Object. The transaction is committed
            // before endTransaction runs.
            return Long.valueOf(id);
        } finally {
            database.endTransaction();
        }
    }
}
