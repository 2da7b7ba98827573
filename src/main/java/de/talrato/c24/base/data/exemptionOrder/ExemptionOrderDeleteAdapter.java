/*
 * Room adapter that deletes one exemption_order row by its primary key. bind puts the entity's id
 * into the single placeholder of the DELETE statement.
 */
package de.talrato.c24.base.data.exemptionOrder;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExemptionOrderDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public ExemptionOrderDeleteAdapter(ExemptionOrderDaoImpl exemptionOrderDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        // id is bound with no null branch, so the entity passed in must carry a non-null id.
        statement.bindString(1, ((ExemptionOrderEntity) object).id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `exemption_order` WHERE `id` = ?";
    }
}
