/*
 * Binds a tax-information entity to an insert statement, putting the id in the first placeholder
 * and the JSON-encoded map in the second.
 */
package de.talrato.c24.base.database.user;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.database.DatabaseConverters;

public final class TaxInformationInsertAdapter extends EntityInsertionAdapter {
    public final TaxInformationDaoImpl dao;

    public TaxInformationInsertAdapter(TaxInformationDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        UserTaxInformationEntity userTaxInformationEntity = (UserTaxInformationEntity) entity;
        statement.bindLong(1, userTaxInformationEntity.id);
        String mapToJson = DatabaseConverters.mapToJson(userTaxInformationEntity.taxInformation);
        // When mapToJson returns null, the column is bound as SQL NULL, and the read callables
        // turn that back into a null string for parseMap.
        if (mapToJson == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, mapToJson);
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR IGNORE leaves an existing row with the same id untouched. The statement then reports
        // -1 as the row id instead of throwing, so the transaction still commits.
        return "INSERT OR IGNORE INTO `user_tax_information` (`id`,`tax_information`) VALUES (?,?)";
    }
}
