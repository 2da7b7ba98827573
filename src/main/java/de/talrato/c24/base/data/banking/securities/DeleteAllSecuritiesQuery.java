/*
 * Provides the SQL for a reusable statement that removes every row of securities; DeleteAllTask
 * borrows it with acquire and hands it back with release.
 */
package de.talrato.c24.base.data.banking.securities;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllSecuritiesQuery extends SharedSQLiteStatement {
    public DeleteAllSecuritiesQuery(SecurityDaoImpl securityDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE from securities";
    }
}
