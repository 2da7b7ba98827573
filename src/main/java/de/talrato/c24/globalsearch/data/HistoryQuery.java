/*
 * Callable that runs the given query and maps each row to a GlobalSearchHistoryEntity. Column 0 is
 * read as the entry and column 1 as a nullable epoch value converted to a Date. The query is not
 * released after a run, so the same callable can be called repeatedly. The cursor is always closed
 * in finally.
 */
package de.talrato.c24.globalsearch.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class HistoryQuery implements Callable {
    public final GlobalSearchHistoryDaoImpl repository;
    public final RoomSQLiteQuery query;

    public HistoryQuery(GlobalSearchHistoryDaoImpl globalSearchHistoryDaoImpl, RoomSQLiteQuery query) {
        this.repository = globalSearchHistoryDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.repository.database, this.query, false);
        try {
            // Pre-sizing to the row count avoids growing the list during the loop.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position, so the query must select the entry first and
                // created_at second.
                String string = cursor.getString(0);
                Long timestamp = cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1));
                this.repository.dateConverter.getClass();
                Date date = ConverterUtils.fromTimestamp(timestamp);
                // One row with a NULL or unconvertible created_at aborts the whole read, and no
                // partial list is returned.
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                arrayList.add(new GlobalSearchHistoryEntity(string, date));
            }
            return arrayList;
        } finally {
            // Closing happens even when the loop throws, so the cursor is not leaked.
            cursor.close();
        }
    }

    // The query is reused on every run, so it is only released once this callable is collected.
    @Override
    public final void finalize() {
        this.query.release();
    }
}
