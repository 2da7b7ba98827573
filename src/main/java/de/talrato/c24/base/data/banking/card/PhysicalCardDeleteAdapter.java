/*
 * Builds a statement that deletes from physical_card_data the row whose id equals the entity's id;
 * only the id is bound, so the entity's other fields play no part in choosing the row.
 */
package de.talrato.c24.base.data.banking.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PhysicalCardDeleteAdapter extends EntityDeletionOrUpdateAdapter {

    public PhysicalCardDeleteAdapter(PhysicalCardDaoImpl physicalCardDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindLong(1, ((PhysicalCardDataEntity) entity).getId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `physical_card_data` WHERE `id` = ?";
    }
}
