package de.talrato.c24.sso.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus;
import de.talrato.c24.sso.data.network.SsoDataEntity;

import java.util.concurrent.Callable;

public final class SsoDataQueryCallable implements Callable<SsoDataEntity> {
    public final SsoDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SsoDataQueryCallable(SsoDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public SsoDataEntity call() {
        RoomDatabase db = this.dao.__db;
        RoomSQLiteQuery query = this.statement;
        Cursor cursor = DBUtil.query(db, query, false);

        SsoDataEntity entity;
        try {
            if (cursor.moveToFirst()) {
                // Column 0 holds the id, read as an int.
                int id = cursor.getInt(0);
                String value;
                // A NULL status column is passed to the converter as null rather than read as a
                // string.
                if (cursor.isNull(1)) {
                    value = null;
                } else {
                    value = cursor.getString(1);
                }

                SsoConnectionStatus status = DatabaseConverters.INSTANCE.toSsoConnectionStatus(value);
                // Status is required. If the converter returns null, the read fails with
                // IllegalStateException instead of building an entity with a missing status.
                if (status == null) {
                    throw new IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus', but it was NULL.");
                }

                // The value variable is reused for the data column. Unlike status, a null result
                // here is passed on into the entity unchecked.
                if (cursor.isNull(2)) {
                    value = null;
                } else {
                    value = cursor.getString(2);
                }

                // For example, a row (3, status JSON, NULL) becomes an entity with id 3, the
                // converted status, and whatever toSsoData returns for null.
                entity = new SsoDataEntity(id, status, DatabaseConverters.INSTANCE.toSsoData(value));
            } else {
                entity = null;
            }
        } finally {
            // The finally block runs on the no-row path and when the status check throws, so the
            // cursor is always closed and the query released.
            cursor.close();
            query.release();
        }

        return entity;
    }
}
