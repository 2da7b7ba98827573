/*
 * Deletes the transaction_details row whose transaction_id matches an entity; Room compiles the
 * query once and calls bind for each entity passed in.
 */
package de.talrato.c24.base.data.banking.transactiondetail;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionDetailDeletionAdapter extends EntityDeletionOrUpdateAdapter<TransactionDetailEntity> {

    public TransactionDetailDeletionAdapter(TransactionDetailDaoImpl transactionDetailDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, TransactionDetailEntity transactionDetailEntity) {
        // Only the id is bound, to the single placeholder; it must be non-null because bindString
        // rejects null.
        statement.bindString(1, transactionDetailEntity.getId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `transaction_details` WHERE `transaction_id` = ?";
    }
}
