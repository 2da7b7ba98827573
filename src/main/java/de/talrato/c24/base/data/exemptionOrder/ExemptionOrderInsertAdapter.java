/*
 * Binds an ExemptionOrderEntity into the eleven placeholders of an INSERT OR IGNORE on
 * exemption_order, in the column order given by createQuery. Nullable fields are bound as SQL
 * NULL, and the Boolean partner flag is bound as an integer. id, amount and exemptedAmount are
 * bound as plain strings. ExemptionOrderDaoImpl's insert callables drive it through
 * insertAndReturnId and insertAndReturnIdsList.
 */
package de.talrato.c24.base.data.exemptionOrder;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ExemptionOrderInsertAdapter extends EntityInsertionAdapter {
    public ExemptionOrderInsertAdapter(ExemptionOrderDaoImpl exemptionOrderDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        Integer num;
        ExemptionOrderEntity exemptionOrderEntity = (ExemptionOrderEntity) object;
        // Placeholder numbers start at 1 and must follow the column list in createQuery. id,
        // amount (slot 4) and exemptedAmount (slot 11) have no null branch, so those fields must
        // be set.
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
        // SQLite has no boolean type, so true is stored as 1, false as 0, and null stays NULL. The
        // read callables map any nonzero value back to true.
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
    }

    @Override
    public final String createQuery() {
        // OR IGNORE leaves a row whose id already exists untouched rather than replacing it. The
        // update adapter covers that case on the fallback path.
        return "INSERT OR IGNORE INTO `exemption_order` (`id`,`valid_from`,`valid_to`,`amount`,`partner_exemption`,`partner_first_names`,`partner_last_name`,`partner_birth_date`,`partner_birth_name`,`partner_tax_id`,`exempted_amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
