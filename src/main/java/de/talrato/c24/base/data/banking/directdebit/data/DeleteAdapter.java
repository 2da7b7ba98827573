/*
 * Builds the Room delete statement for one direct debit transaction: createQuery gives SQL that
 * matches on id only, and bind fills its single placeholder from the entity before each run.
 */
package de.talrato.c24.base.data.banking.directdebit.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter<DirectDebitTransactionEntity> {
    public DeleteAdapter(DirectDebitDaoImpl directDebitDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, DirectDebitTransactionEntity value) {
        statement.bindString(1, value.id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `direct_debit_transactions` WHERE `id` = ?";
    }
}
