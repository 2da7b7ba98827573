/*
 * Binds a cache entity's key to a delete statement on cache_table. Each handled item removes the
 * row whose key matches.
 */
package de.talrato.c24.base.data.cache;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public EntryDeleteAdapter(CacheDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // Only the key is bound, which fills the single placeholder in the WHERE clause.
        statement.bindString(1, ((CacheEntity) item).key);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `cache_table` WHERE `key` = ?";
    }
}
