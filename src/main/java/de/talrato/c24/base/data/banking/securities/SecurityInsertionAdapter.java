/*
 * Writes SecurityEntity rows with INSERT OR IGNORE for InsertSecurityTask and
 * InsertSecuritiesTask. createQuery gives the nine-column statement, and bind fills it once per
 * entity. Plain fields bind as text, while entry, current and development are turned into JSON
 * with Gson and stored in their own columns.
 */
package de.talrato.c24.base.data.banking.securities;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.DatabaseConverters;

public final class SecurityInsertionAdapter extends EntityInsertionAdapter<SecurityEntity> {
    public final SecurityDaoImpl dao;

    public SecurityInsertionAdapter(SecurityDaoImpl securityDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = securityDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SecurityEntity value) {
        DatabaseConverters databaseConverters;
        // Parameter indexes 1 to 9 follow the column order in createQuery; changing the order on
        // only one side would put values into the wrong columns.
        statement.bindString(1, value.securityId);
        statement.bindString(2, value.accountNumber);
        statement.bindString(3, value.name);
        statement.bindString(4, value.isin);
        statement.bindString(5, value.wkn);
        statement.bindString(6, value.quantity);
        databaseConverters = this.dao.converters;
        databaseConverters.getClass();
        SecurityEntry entry = value.entry;
        // A null part binds SQL NULL; reading such a row back through FindSecurityTask or
        // SecurityPagingSource then throws, since both readers require all three parts.
        String entryJson = entry != null ? GsonInstrumentation.toJson(new Gson(), entry) : null;
        if (entryJson == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entryJson);
        }
        this.dao.converters.getClass();
        SecurityCurrent current = value.current;
        String currentJson = current != null ? GsonInstrumentation.toJson(new Gson(), current) : null;
        if (currentJson == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, currentJson);
        }
        SecurityDevelopment development = value.development;
        String developmentJson = development != null ? GsonInstrumentation.toJson(new Gson(), development) : null;
        if (developmentJson == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, developmentJson);
        }
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that breaks a table constraint is dropped without an error, the
        // stored row stays as it was, and the returned id is -1.
        return "INSERT OR IGNORE INTO `securities` (`security_id`,`account_number`,`name`,`isin`,`wkn`,`quantity`,`entry`,`current`,`development`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
