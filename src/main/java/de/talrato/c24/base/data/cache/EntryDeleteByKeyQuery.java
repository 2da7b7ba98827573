/*
 * Supplies the keyed delete statement that CacheDaoImpl.deleteByKey acquires, binds and releases.
 * SharedSQLiteStatement reuses one compiled statement between calls.
 */
package de.talrato.c24.base.data.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EntryDeleteByKeyQuery extends SharedSQLiteStatement {
    public EntryDeleteByKeyQuery(CacheDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM cache_table WHERE key = ?";
    }
}
