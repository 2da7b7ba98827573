/*
 * Executes a prepared Room query and maps the first row to an SsoDataEntity, or returns null when
 * no row comes back. It expects id, status and data at positions 0, 1 and 2. The query is not
 * released after call, so the instance can be called again. It is released only in finalize, when
 * the object is collected.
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

public final class SsoDataQueryFinalizableCallable implements Callable<SsoDataEntity> {
    public final SsoDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SsoDataQueryFinalizableCallable(SsoDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Returning the query to Room happens here rather than after each call, which keeps it
        // valid across repeated calls.
        this.statement.release();
    }

    @Override
    public SsoDataEntity call() {
        RoomDatabase db = this.dao.__db;
        Cursor cursor = DBUtil.query(db, this.statement, false);

        SsoDataEntity entity;
        try {
            if (cursor.moveToFirst()) {
                // Only the first row is mapped, and any further rows are ignored.
                int id = cursor.getInt(0);
                String value;
                // When the status column is NULL, null is handed to the converter rather than read
                // as text.
                if (cursor.isNull(1)) {
                    value = null;
                } else {
                    value = cursor.getString(1);
                }

                SsoConnectionStatus status = DatabaseConverters.INSTANCE.toSsoConnectionStatus(value);
                // A null status is not allowed in the entity. The read throws
                // IllegalStateException, and the cursor is closed by the finally block.
                if (status == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus', but it was NULL.");
                }

                if (cursor.isNull(2)) {
                    value = null;
                } else {
                    value = cursor.getString(2);
                }

                // Data is allowed to be null. For example, row (2, status JSON, data JSON) gives
                // id 2 with both values converted from their JSON text.
                entity = new SsoDataEntity(id, status, DatabaseConverters.INSTANCE.toSsoData(value));
            } else {
                entity = null;
            }
        } finally {
            // The cursor is closed whether mapping succeeds, finds no row or throws. The query
            // itself remains open for reuse.
            cursor.close();
        }

        return entity;
    }
}
