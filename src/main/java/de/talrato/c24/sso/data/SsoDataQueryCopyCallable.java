/*
 * Runs a prepared Room query and turns its first row into an SsoDataEntity, or returns null when
 * the result is empty. Columns are read by position: id, status, data. Unlike
 * SsoDataQueryCallable, call leaves the query unreleased, so the same instance can run it
 * repeatedly. The query is released only when this object is finalized.
 */
package de.talrato.c24.sso.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus;
import de.talrato.c24.sso.data.network.SsoDataEntity;

import java.util.concurrent.Callable;

public final class SsoDataQueryCopyCallable implements Callable<SsoDataEntity> {
    public final SsoDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SsoDataQueryCopyCallable(SsoDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Release is tied to garbage collection, so the pooled query stays held as long as this
        // object is reachable.
        this.statement.release();
    }

    @Override
    public SsoDataEntity call() {
        RoomDatabase db = this.dao.__db;
        Cursor cursor = DBUtil.query(db, this.statement, false);

        SsoDataEntity entity;
        try {
            if (cursor.moveToFirst()) {
                // Position 0 must be the id column, because only the first row is read and the
                // rest are ignored.
                int id = cursor.getInt(0);
                String value;
                // A NULL status column reaches the converter as null.
                if (cursor.isNull(1)) {
                    value = null;
                } else {
                    value = cursor.getString(1);
                }

                SsoConnectionStatus status = DatabaseConverters.INSTANCE.toSsoConnectionStatus(value);
                // A status that converts to null aborts the read with IllegalStateException. The
                // finally block still closes the cursor.
                if (status == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus', but it was NULL.");
                }

                if (cursor.isNull(2)) {
                    value = null;
                } else {
                    value = cursor.getString(2);
                }

                // Data may convert to null and is stored as is. For example, a row (9, status
                // JSON, NULL) gives id 9, the converted status, and the converter's result for
                // null.
                entity = new SsoDataEntity(id, status, DatabaseConverters.INSTANCE.toSsoData(value));
            } else {
                entity = null;
            }
        } finally {
            // Only the cursor is closed here. The query stays open for the next call.
            cursor.close();
        }

        return entity;
    }
}
