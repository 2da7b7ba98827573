/*
 * Callable behind the observeAllContent Flow. Each call runs the held query and maps the first
 * cursor row to a OneClickContentEntity, or returns null when the table is empty. The same
 * RoomSQLiteQuery is reused across every re-run, so it is released only when this callable is
 * finalized.
 */
package de.talrato.c24.base.data.content.oneClick;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class OneClickContentQueryCallable implements Callable {
    public final OneClickContentDaoImpl dao;
    public final RoomSQLiteQuery query;

    public OneClickContentQueryCallable(OneClickContentDaoImpl oneClickContentDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = oneClickContentDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's shared pool. Releasing it any earlier would leave later Flow
        // re-runs without their query.
        this.query.release();
    }

    @Override
    public final Object call() {
        OneClickContentEntity oneClickContentEntity;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        RoomDatabase roomDatabase = this.dao.database;
        // Passing false as maybeCopy means the cursor is read in place rather than copied first.
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            if (cursor.moveToFirst()) {
                // Cursor indices are 0-based in SELECT order, so index 0 is id, read as an int.
                // Indices 1 to 4 and 6 are read directly; the rest check isNull first so that a
                // NULL column maps to a null field rather than being read as a string.
                oneClickContentEntity = new OneClickContentEntity(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.getString(6), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12), cursor.isNull(13) ? null : cursor.getString(13));
            } else {
                oneClickContentEntity = null;
            }
            return oneClickContentEntity;
        } finally {
            // Closed in finally so that a failing constructor call or an empty result never leaves
            // the cursor open.
            cursor.close();
        }
    }
}
