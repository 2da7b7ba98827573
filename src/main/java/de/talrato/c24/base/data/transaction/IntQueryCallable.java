/*
 * Runs a prepared Room query and returns the first column of its first row as an Integer, closing
 * the cursor and releasing the query afterwards.
 */
package de.talrato.c24.base.data.transaction;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class IntQueryCallable implements Callable {
    public final TransactionDao2 dao;
    public final RoomSQLiteQuery statement;

    public IntQueryCallable(TransactionDao2 dao3, RoomSQLiteQuery query) {
        this.dao = dao3;
        this.statement = query;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery query = this.statement;
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // An empty result gives 0 instead of null, so callers cannot tell "no row" apart from
            // a stored 0.
            return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
        } finally {
            cursor.close();
            // Releasing returns the query to Room's shared pool, so this callable must not be run
            // again once it has finished.
            query.release();
        }
    }
}
