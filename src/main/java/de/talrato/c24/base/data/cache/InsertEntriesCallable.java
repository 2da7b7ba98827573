/*
 * Inserts a list of cache entities in one transaction for CacheDaoImpl.tryInsertAll. It returns
 * the row ids the adapter reports, one per entity, in list order.
 */
package de.talrato.c24.base.data.cache;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertEntriesCallable implements Callable {

    public final CacheDaoImpl dao;
    public final List entities;

    public InsertEntriesCallable(CacheDaoImpl cacheDaoImpl, List list) {
        this.dao = cacheDaoImpl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CacheDaoImpl cacheDaoImpl = this.dao;
        RoomDatabase database = cacheDaoImpl.__db;
        database.beginTransaction();
        try {
            List<Long> ids = cacheDaoImpl.__insertAdapterOfCacheEntity.insertAndReturnIdsList(this.entities);
            // If any insert throws, this line is skipped and endTransaction rolls back every row
            // of the list. An empty list commits an empty transaction.
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }
}
