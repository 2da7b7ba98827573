/*
 * Binds a cache entity's key and value to the insert that InsertEntryCallable and
 * InsertEntriesCallable run on cache_table.
 */
package de.talrato.c24.base.data.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntryInsertAdapter extends EntityInsertionAdapter {
    public EntryInsertAdapter(CacheDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object item) {
        CacheEntity cacheEntity = (CacheEntity) item;
        statement.bindString(1, cacheEntity.key);
        statement.bindString(2, cacheEntity.value);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint instead of throwing, so that row
        // keeps its old value.
        return "INSERT OR IGNORE INTO `cache_table` (`key`,`value`) VALUES (?,?)";
    }
}
