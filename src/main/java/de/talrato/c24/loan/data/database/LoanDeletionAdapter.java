/*
 * Deletes a loan row by matching its contractUuid, binding that one value into the single
 * placeholder of the delete statement.
 */
package de.talrato.c24.loan.data.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LoanDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `loans` WHERE `contractUuid` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Casts the entity to LoanEntity, so passing any other type throws ClassCastException.
        statement.bindString(1, ((LoanEntity) entity).contractUuid);
    }

    public LoanDeletionAdapter(LoanDaoImpl dao, RoomDatabase database) {
        super(database);
    }
}
