/*
 * Holds Room's reusable statement that empties the exemption_order table.
 * ExemptionOrderDaoImpl.deleteAll acquires it, runs it inside a transaction and then releases it.
 */
package de.talrato.c24.base.data.exemptionOrder;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllExemptionOrdersStatement extends SharedSQLiteStatement {
    public DeleteAllExemptionOrdersStatement(ExemptionOrderDaoImpl exemptionOrderDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM exemption_order";
    }
}
