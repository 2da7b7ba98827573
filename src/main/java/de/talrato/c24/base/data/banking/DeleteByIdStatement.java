/*
 * Room shared statement that removes the bank_connection_detail row whose bank_connection_id
 * matches the bound argument. When no row matches, nothing is deleted.
 */
package de.talrato.c24.base.data.banking;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
    public DeleteByIdStatement(BankConnectionDao dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Bind the connection id at index 1.
        return "DELETE FROM bank_connection_detail WHERE bank_connection_id = ?";
    }
}
