/*
 * Gives Room a delete statement for the transactions table that removes the row matching an
 * entity's id, key and instructed id together. It binds those three values in that order at
 * positions 1 to 3.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public TransactionDeleteAdapter(TransactionDaoImpl transactionDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        TransactionEntity transactionEntity2 = (TransactionEntity) item;
        // All three values are bound with no null check, so each must be non-null on the entity.
        statement.bindString(1, transactionEntity2.getId());
        statement.bindString(2, transactionEntity2.getKey());
        statement.bindString(3, transactionEntity2.getInstructedId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `transactions` WHERE `id` = ? AND `key` = ? AND `instructed_id` = ?";
    }
}
