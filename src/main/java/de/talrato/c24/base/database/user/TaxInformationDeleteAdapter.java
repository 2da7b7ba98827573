/*
 * Binds an entity's id to the single placeholder of a delete-by-id statement for Room's deletion
 * adapter.
 */
package de.talrato.c24.base.database.user;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class TaxInformationDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public TaxInformationDeleteAdapter(TaxInformationDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Only the id is bound, so the stored tax map plays no part in which row is matched.
        statement.bindLong(1, ((UserTaxInformationEntity) entity).id);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `user_tax_information` WHERE `id` = ?";
    }
}
