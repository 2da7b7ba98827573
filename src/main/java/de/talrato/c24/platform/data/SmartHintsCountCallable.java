/*
 * Runs a count-style query through Room and returns the first column of the first row as an
 * Integer, falling back to 0 when the query returns no row.
 */
package de.talrato.c24.platform.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class SmartHintsCountCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final SmartHintDaoImpl database;


    public SmartHintsCountCallable(SmartHintDaoImpl smartHintDaoImpl, RoomSQLiteQuery statement) {
        this.database = smartHintDaoImpl;
        this.statement = statement;
    }

    @Override
    public Object call() {
        RoomDatabase roomDatabase = this.database.database;
        Cursor query = androidx.room.util.DBUtil.query(roomDatabase, this.statement, false);
        try {
            // Unlike the nullable variant, no isNull check is made here, and an empty result gives
            // 0 instead of null.
            Integer _result = query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : Integer.valueOf(0);
            return _result;
        } finally {
            query.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
