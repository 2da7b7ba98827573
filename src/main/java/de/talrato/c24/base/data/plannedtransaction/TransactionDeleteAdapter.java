/*
 * Room delete adapter for planned transactions keyed on id: for each entity it binds only the id
 * to the single placeholder of the DELETE, so the other fields play no part in matching.
 */
package de.talrato.c24.base.data.plannedtransaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionDeleteAdapter extends EntityDeletionOrUpdateAdapter<PlannedTransactionEntity> {
    public TransactionDeleteAdapter(PlannedTransactionDaoImpl dao,
                                    RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement,
                           PlannedTransactionEntity plannedTransactionEntity) {
        supportSQLiteStatement.bindString(1, plannedTransactionEntity.id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `planned_transactions` WHERE `id` = ?";
    }
}
