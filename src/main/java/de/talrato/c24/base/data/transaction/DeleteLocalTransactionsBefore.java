/*
 * Shared delete statement that removes pocket_detail_transactions rows whose booking_date is below
 * the single bound value and whose source is 'Local'; rows with a NULL booking_date never match.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteLocalTransactionsBefore extends SharedSQLiteStatement {
    public DeleteLocalTransactionsBefore(PocketDetailTransactionDao pocketDetailTransactionDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "\n        DELETE FROM pocket_detail_transactions\n        WHERE       booking_date < ? AND source = 'Local'";
    }
}
