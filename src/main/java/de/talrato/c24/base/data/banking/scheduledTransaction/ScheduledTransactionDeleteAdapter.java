/*
 * Binds an entity's id to the single placeholder of a delete, so Room removes exactly the
 * scheduled_transactions row with that id.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ScheduledTransactionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ScheduledTransactionDeleteAdapter(final ScheduledTransactionDao2 obj, final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o1) {
        // The entity must be a ScheduledTransactionEntity2 with a non-null id, because of the cast
        // and bindString.
        statement.bindString(1, ((ScheduledTransactionEntity2) o1).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `scheduled_transactions` WHERE `id` = ?";
    }
}
