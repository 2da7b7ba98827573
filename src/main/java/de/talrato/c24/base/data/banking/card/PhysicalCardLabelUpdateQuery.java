/*
 * Supplies a shared statement that sets label on every physical_card_data row with a matching
 * logical_card_id; placeholder 1 takes the new label and 2 the logical card id, so one run can
 * change several rows.
 */
package de.talrato.c24.base.data.banking.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PhysicalCardLabelUpdateQuery extends SharedSQLiteStatement {

    public PhysicalCardLabelUpdateQuery(PhysicalCardDaoImpl physicalCardDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE physical_card_data SET label = ? WHERE logical_card_id = ?";
    }
}
