/*
 * Runs a Room query on the database held by PocketDao_Impl as a Callable and returns a boxed
 * Integer, closing the cursor on every path.
 */
package de.talrato.c24.base.pockets.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class IntResultLoader implements Callable {
    public final PocketDao_Impl pocketDatabase;
    public final RoomSQLiteQuery query;

    public IntResultLoader(PocketDao_Impl pocketDao_Impl, RoomSQLiteQuery query) {
        this.pocketDatabase = pocketDao_Impl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // The query is given back to Room only when the loader is garbage-collected, not after
        // each call.
        query.release();
    }

    @Override
    public final Object call() {
        // The false argument turns off DBUtil's optional cursor copy.
        Cursor cursor = androidx.room.util.DBUtil.query(this.pocketDatabase.database, this.query, false);
        try {
            // First column of the first row, or 0 when there is no row.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
        } finally {
            cursor.close();
        }
    }
}
