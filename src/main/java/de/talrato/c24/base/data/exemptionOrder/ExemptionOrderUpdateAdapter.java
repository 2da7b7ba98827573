/*
 * Binds an ExemptionOrderEntity into an UPDATE OR ABORT of the exemption_order row with the same
 * id. The fallback path of ExemptionOrderDaoImpl uses it through HandleExemptionOrderCallable and
 * HandleExemptionOrdersCallable. Placeholders 1 to 11 set every column, in the same order and with
 * the same null handling as the insert adapter. Placeholder 12 is the id in the WHERE clause.
 */
package de.talrato.c24.base.data.exemptionOrder;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExemptionOrderUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public ExemptionOrderUpdateAdapter(ExemptionOrderDaoImpl exemptionOrderDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        Integer num;
        ExemptionOrderEntity exemptionOrderEntity = (ExemptionOrderEntity) object;
        // Slot 1 writes the id back with its own value, so the key never changes. This binding
        // order must stay in step with the SET list in createQuery.
        statement.bindString(1, exemptionOrderEntity.id);
        String validFrom = exemptionOrderEntity.validFrom;
        if (validFrom == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, validFrom);
        }
        String validTo = exemptionOrderEntity.validTo;
        if (validTo == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, validTo);
        }
        statement.bindString(4, exemptionOrderEntity.amount);
        // Stored as 1 or 0, or as NULL when unknown, matching how the insert adapter writes this
        // column.
        Boolean partnerExemption = exemptionOrderEntity.partnerExemption;
        if (partnerExemption == null) {
            num = null;
        } else {
            num = partnerExemption.booleanValue() ? 1 : 0;
        }
        if (num == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, num.intValue());
        }
        String partnerFirstNames = exemptionOrderEntity.partnerFirstNames;
        if (partnerFirstNames == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, partnerFirstNames);
        }
        String partnerLastName = exemptionOrderEntity.partnerLastName;
        if (partnerLastName == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, partnerLastName);
        }
        String partnerBirthDate = exemptionOrderEntity.partnerBirthDate;
        if (partnerBirthDate == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, partnerBirthDate);
        }
        String partnerBirthName = exemptionOrderEntity.partnerBirthName;
        if (partnerBirthName == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, partnerBirthName);
        }
        String partnerTaxId = exemptionOrderEntity.partnerTaxId;
        if (partnerTaxId == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, partnerTaxId);
        }
        statement.bindString(11, exemptionOrderEntity.exemptedAmount);
        // The id again, this time for the WHERE clause. An entity whose id matches no row updates
        // nothing and raises no error.
        statement.bindString(12, exemptionOrderEntity.id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement and undo its changes. The
        // exception then reaches the calling callable, whose transaction ends without being marked
        // successful.
        return "UPDATE OR ABORT `exemption_order` SET `id` = ?,`valid_from` = ?,`valid_to` = ?,`amount` = ?,`partner_exemption` = ?,`partner_first_names` = ?,`partner_last_name` = ?,`partner_birth_date` = ?,`partner_birth_name` = ?,`partner_tax_id` = ?,`exempted_amount` = ? WHERE `id` = ?";
    }
}
