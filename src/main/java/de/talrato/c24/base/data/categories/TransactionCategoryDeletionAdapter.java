/*
 * Room delete adapter for transaction_category that builds a DELETE keyed on id. It binds only the
 * entity's id, as a long, into the single placeholder, so no other field of the passed entity
 * affects which row is removed.
 */
package de.talrato.c24.base.data.categories;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionCategoryDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public TransactionCategoryDeletionAdapter(TransactionCategoryDaoImpl transactionCategoryDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `transaction_category` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        supportSQLiteStatement.bindLong(1, ((TransactionCategoryEntity) obj).id);
    }
}
