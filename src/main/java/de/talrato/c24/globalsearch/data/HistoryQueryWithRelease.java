/*
 * Callable that maps each result row to a GlobalSearchHistoryEntity, reading the entry from column
 * 0 and a Date from column 1. Unlike HistoryQuery, it releases the query in finally after its
 * single run. The cursor is closed first, so reading is finished before the query is handed back.
 */
package de.talrato.c24.globalsearch.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.data.ConverterUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class HistoryQueryWithRelease implements Callable {
    public final GlobalSearchHistoryDaoImpl repository;
    public final RoomSQLiteQuery query;

    public HistoryQueryWithRelease(GlobalSearchHistoryDaoImpl globalSearchHistoryDaoImpl, RoomSQLiteQuery query) {
        this.repository = globalSearchHistoryDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.repository.database, this.query, false);
        try {
            // Capacity matches the row count, so adding entries never resizes the list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(0);
                Long timestamp = cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1));
                this.repository.dateConverter.getClass();
                Date date = ConverterUtils.fromTimestamp(timestamp);
                // A null Date fails the whole call rather than skipping the row.
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                arrayList.add(new GlobalSearchHistoryEntity(string, date));
            }
            return arrayList;
        } finally {
            cursor.close();
            // After release, Room may reuse the query object, so this callable must not be called
            // a second time.
            this.query.release();
        }
    }
}
