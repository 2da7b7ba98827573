/*
 * Overwrites the value of the cache_table row that has the entity's key. UpdateEntryCallable and
 * UpdateEntriesCallable use it.
 */
package de.talrato.c24.base.data.cache;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public EntryUpdateAdapter(CacheDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object item) {
        CacheEntity cacheEntity = (CacheEntity) item;
        statement.bindString(1, cacheEntity.key);
        statement.bindString(2, cacheEntity.value);
        // The key is bound twice. Slot 1 sets the key column to its current value, and slot 3
        // selects the row. A key with no row updates nothing.
        statement.bindString(3, cacheEntity.key);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception.
        return "UPDATE OR ABORT `cache_table` SET `key` = ?,`value` = ? WHERE `key` = ?";
    }
}
