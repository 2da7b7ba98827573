/*
 * Room shared statement that removes all rows of bank_connection_detail. Room can reuse the
 * compiled statement for each call.
 */
package de.talrato.c24.base.data.banking;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(BankConnectionDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Deletes every stored connection; it binds nothing.
        return "DELETE FROM bank_connection_detail";
    }
}
