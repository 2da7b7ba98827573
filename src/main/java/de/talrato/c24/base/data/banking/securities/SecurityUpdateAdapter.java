/*
 * Writes a SecurityEntity over the stored row with the same security_id, for DeleteListTask and
 * DeleteSecurityTask. The statement sets all nine columns from the entity, encoding entry, current
 * and development as JSON with Gson, and matches the row through a tenth parameter.
 */
package de.talrato.c24.base.data.banking.securities;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.base.database.DatabaseConverters;

public final class SecurityUpdateAdapter extends EntityDeletionOrUpdateAdapter<SecurityEntity> {
    public final SecurityDaoImpl dao;

    public SecurityUpdateAdapter(SecurityDaoImpl securityDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = securityDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SecurityEntity value) {
        DatabaseConverters databaseConverters;
        // Indexes 1 to 9 fill the SET list in the order used by createQuery.
        statement.bindString(1, value.securityId);
        statement.bindString(2, value.accountNumber);
        statement.bindString(3, value.name);
        statement.bindString(4, value.isin);
        statement.bindString(5, value.wkn);
        statement.bindString(6, value.quantity);
        databaseConverters = this.dao.converters;
        databaseConverters.getClass();
        SecurityEntry entry = value.entry;
        String entryJson = entry != null ? GsonInstrumentation.toJson(new Gson(), entry) : null;
        // A null part is stored as SQL NULL, which the readers reject later.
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
        // The WHERE value is the same securityId bound at index 1, so the key is rewritten to its
        // current value, and an entity with no stored row updates nothing.
        statement.bindString(10, value.securityId);
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint conflict and undoes its change; the
        // exception reaches the calling task, whose transaction then rolls back.
        return "UPDATE OR ABORT `securities` SET `security_id` = ?,`account_number` = ?,`name` = ?,`isin` = ?,`wkn` = ?,`quantity` = ?,`entry` = ?,`current` = ?,`development` = ? WHERE `security_id` = ?";
    }
}
