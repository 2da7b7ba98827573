/*
 * Reads the first cache_table row matching the bound query and returns it as a CacheEntity, or
 * null when nothing matches. CacheDaoImpl.observeTicketStatus passes it to
 * CoroutinesRoom.createFlow, which calls it again after each change to cache_table. Every run
 * reuses the same bound query.
 */
package de.talrato.c24.base.data.cache;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class EntryQueryCallable implements Callable {

    public final CacheDaoImpl dao;
    public final RoomSQLiteQuery query;

    public EntryQueryCallable(CacheDaoImpl cacheDaoImpl, RoomSQLiteQuery query) {
        this.dao = cacheDaoImpl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // The query is shared by every re-run of call, so it goes back to Room's pool only when
        // this callable is garbage collected.
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CacheDaoImpl cacheDaoImpl = this.dao;
        RoomDatabase database = cacheDaoImpl.__db;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            CacheEntity cacheEntity = null;
            if (cursor.moveToFirst()) {
                cacheEntity = new CacheEntity(cursor.getString(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2));
            }
            return cacheEntity;
        } finally {
            // Only the cursor is closed here, and the query stays bound for the next run.
            cursor.close();
        }
    }
}
