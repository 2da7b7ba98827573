/*
 * Binds a tax-information entity to an update-by-id statement whose three placeholders are the new
 * id, the new map as JSON, and the id that selects the row.
 */
package de.talrato.c24.base.database.user;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.database.DatabaseConverters;

public final class TaxInformationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final TaxInformationDaoImpl dao;

    public TaxInformationUpdateAdapter(TaxInformationDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        UserTaxInformationEntity userTaxInformationEntity = (UserTaxInformationEntity) entity;
        statement.bindLong(1, userTaxInformationEntity.id);
        // A null JSON result is stored as SQL NULL, the same encoding the insert adapter uses.
        String mapToJson = DatabaseConverters.mapToJson(userTaxInformationEntity.taxInformation);
        if (mapToJson == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, mapToJson);
        }
        // The same id fills the WHERE placeholder, so the key never changes; for example, entity
        // id 1 gives SET id = 1 … WHERE id = 1.
        statement.bindLong(3, userTaxInformationEntity.id);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, and the calling
        // callable then skips setTransactionSuccessful, so the transaction rolls back. If no row
        // matches, nothing changes and no error is raised.
        return "UPDATE OR ABORT `user_tax_information` SET `id` = ?,`tax_information` = ? WHERE `id` = ?";
    }
}
