/*
 * Binds an SsoDataEntity into an UPDATE OR ABORT on sso_data. The id is bound twice: as the new
 * value of the id column and as the key in the WHERE clause. The row keeps its key, and status and
 * data are replaced by their JSON forms, or by NULL when absent.
 */
package de.talrato.c24.sso.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus;
import de.talrato.c24.sso.data.network.SsoData;
import de.talrato.c24.sso.data.network.SsoDataEntity;

public final class SsoDataUpdateAdapter extends EntityDeletionOrUpdateAdapter<SsoDataEntity> {
    public final SsoDaoImpl dao;

    public SsoDataUpdateAdapter(SsoDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, SsoDataEntity entity) {
        statement.bindLong(1, (long)entity.getId());
        SsoConnectionStatus status = entity.getStatus();
        String statusJson;
        if (status == null) {
            statusJson = null;
        } else {
            // Each bind creates a new Gson, and the instrumentation wrapper does the JSON
            // conversion.
            statusJson = GsonInstrumentation.toJson(new Gson(), status);
        }

        if (statusJson == null) {
            // A null status is written as SQL NULL. Reads in this package throw if the stored
            // status converts to null.
            statement.bindNull(2);
        } else {
            statement.bindString(2, statusJson);
        }

        SsoData data = entity.getData();
        String dataJson;
        if (data == null) {
            dataJson = null;
        } else {
            dataJson = GsonInstrumentation.toJson(new Gson(), data);
        }

        if (dataJson == null) {
            // A missing data value clears the column to NULL rather than leaving the old JSON in
            // place.
            statement.bindNull(3);
        } else {
            statement.bindString(3, dataJson);
        }

        // Parameter 4 is the WHERE key. For example, id 5 gives SET id=5 … WHERE id=5, and if no
        // row with id 5 exists, nothing changes.
        statement.bindLong(4, (long)entity.getId());
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement and undo the changes it made.
        return "UPDATE OR ABORT `sso_data` SET `id` = ?,`status` = ?,`data` = ? WHERE `id` = ?";
    }
}
