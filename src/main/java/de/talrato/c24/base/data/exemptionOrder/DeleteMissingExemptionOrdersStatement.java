/*
 * Holds Room's reusable statement that deletes every exemption_order row whose id differs from the
 * one bound id. ExemptionOrderDaoImpl.deleteNotIn binds that id as parameter 1.
 */
package de.talrato.c24.base.data.exemptionOrder;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMissingExemptionOrdersStatement extends SharedSQLiteStatement {
    public DeleteMissingExemptionOrdersStatement(ExemptionOrderDaoImpl exemptionOrderDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM exemption_order WHERE id NOT IN (?)";
    }
}
