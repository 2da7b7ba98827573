/*
 * Binds an SsoDataEntity into an INSERT OR IGNORE on sso_data. Parameter 1 is the id, 2 the status
 * as JSON, and 3 the data as JSON, matching the column order in the SQL. When a row with the same
 * id already exists, SQLite ignores the insert and that row keeps its old values. Null status or
 * data become SQL NULL.
 */
package de.talrato.c24.sso.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus;
import de.talrato.c24.sso.data.network.SsoData;
import de.talrato.c24.sso.data.network.SsoDataEntity;

public final class SsoDataInsertionAdapter extends EntityInsertionAdapter<SsoDataEntity> {
    public final SsoDaoImpl dao;

    public SsoDataInsertionAdapter(SsoDaoImpl dao, RoomDatabase db) {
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
            // A new Gson is created for each bind, and the instrumentation wrapper performs the
            // JSON conversion.
            statusJson = GsonInstrumentation.toJson(new Gson(), status);
        }

        if (statusJson == null) {
            // A status stored as NULL here is later read back through
            // DatabaseConverters.toSsoConnectionStatus. The query callables in this package throw
            // if that yields null.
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

        // Data may be absent. For example, entity id 4 with a status and null data binds (4,
        // status JSON, NULL).
        if (dataJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, dataJson);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `sso_data` (`id`,`status`,`data`) VALUES (?,?,?)";
    }
}
