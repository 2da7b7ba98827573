/*
 * Holds a Room statement that deletes every row of the sso_data table. SharedSQLiteStatement lets
 * calls on one instance reuse the single compiled statement built from the SQL returned below.
 */
package de.talrato.c24.sso.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SsoDataDeleteAllQuery extends SharedSQLiteStatement {
    public SsoDataDeleteAllQuery(SsoDaoImpl dao, RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE from sso_data";
    }
}
