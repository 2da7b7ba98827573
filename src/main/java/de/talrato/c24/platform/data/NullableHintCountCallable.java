/*
 * Runs a single-value query through Room and returns the first column of the first row as an
 * Integer, or null when there is no row or that value is SQL NULL.
 */
package de.talrato.c24.platform.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class NullableHintCountCallable implements Callable {


    public final RoomSQLiteQuery statement;
    public final SmartHintDaoImpl database;


    public NullableHintCountCallable(SmartHintDaoImpl smartHintDaoImpl, RoomSQLiteQuery statement) {
        this.database = smartHintDaoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() {
        RoomDatabase roomDatabase = this.database.database;
        Cursor query = androidx.room.util.DBUtil.query(roomDatabase, this.statement, false);
        try {
            Integer _result = query.moveToFirst() && !query.isNull(0) ? Integer.valueOf(query.getInt(0)) : null;
            return _result;
        } finally {
            query.close();
        }
    }

    /**
     * The query is released only at finalization, so the same callable can run call() repeatedly
     * until then.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }
}
