/*
 * Binds an ExcludedTransactionEntity to Room's UPDATE OR ABORT statement for
 * excluded_transactions. The 19 column values go to parameters 1–19, then the entity's id and key
 * go to parameters 20–21 for the WHERE clause. When a nullable field or a converted value is null,
 * it is bound as SQL NULL; otherwise it is bound as text or a long. The binding order must match
 * the SET column list in createQuery exactly.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

public final class ExcludedTransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final ExcludedTransactionDaoImpl dao;

    public ExcludedTransactionUpdateAdapter(ExcludedTransactionDaoImpl excludedTransactionDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = excludedTransactionDaoImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entiy) {
        ExcludedTransactionEntity value = (ExcludedTransactionEntity) entiy;
        // id, key, instructed_id, amount and account_number are bound with no null check, so the
        // entity must supply non-null values for them.
        statement.bindString(1, value.getId());
        // The key is kept in value3 so that the same value is reused for WHERE parameter 21.
        String value3 = value.getKey();
        statement.bindString(2, value3);
        statement.bindString(3, value.getInstructedId());
        // Type enums pass through the shared converters, and a null result becomes SQL NULL.
        String type = DatabaseConverters.INSTANCE.fromSingleTransactionType(value.getType());
        if (type == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, type);
        }
        String subtype = DatabaseConverters.INSTANCE.fromSingleTransactionSubType(value.getSubtype());
        if (subtype == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, subtype);
        }
        statement.bindString(6, value.getAmount());
        // Dates become Long timestamps through ConverterUtils, and a null timestamp binds as NULL;
        // the same local variable is reused for columns 7, 8 and 9.
        Long timestamp = ConverterUtils.toTimestamp(value.getBookingDate());
        if (timestamp == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, timestamp.longValue());
        }
        timestamp = ConverterUtils.toTimestamp(value.getBookingDateFormatted());
        if (timestamp == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, timestamp.longValue());
        }
        timestamp = ConverterUtils.toTimestamp(value.getSortDate());
        if (timestamp == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, timestamp.longValue());
        }
        if (value.getAccountName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.getAccountName());
        }
        statement.bindString(11, value.getAccountNumber());
        if (value.getCounterpart() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, value.getCounterpart());
        }
        String internalType = DatabaseConverters.INSTANCE.fromTransactionType(value.getInternalTransactionType());
        if (internalType == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, internalType);
        }
        // Maps the three-state Boolean to a SQLite integer: true gives 1, false gives 0 and null
        // gives NULL, so Boolean.FALSE binds 0 at index 14.
        Boolean allowTransfer = value.allowTransfer;
        Integer value2;
        if (allowTransfer == null) {
            value2 = null;
        } else {
            value2 = allowTransfer ? 1 : 0;
        }
        if (value2 == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, value2);
        }
        // The icon is serialized to text by mapToJson for the icon column.
        String value5 = DatabaseConverters.mapToJson(value.getIcon());
        if (value5 == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, value5);
        }
        // The field category feeds the main_category column and iconCategory feeds icon_code; the
        // field names differ from the column names.
        if (value.category == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, value.category);
        }
        if (value.iconCategory == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, value.iconCategory);
        }
        if (value.iconStyle == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, value.iconStyle);
        }
        // The items list is joined into text for the data column.
        final String _tmpItems = DatabaseConverters.joinListOrEmpty(value.items);
        if (_tmpItems == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, _tmpItems);
        }
        // id and key of the WHERE clause
        statement.bindString(20, value.getId());
        // Both WHERE values come from the entity itself, so the update only hits a row whose id
        // and key already equal the new ones; the statement cannot change a row's id or key.
        statement.bindString(21, value3);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint violation aborts this statement only, leaving earlier
        // changes in the surrounding transaction intact.
        return "UPDATE OR ABORT `excluded_transactions` SET `id` = ?,`key` = ?,`instructed_id` = ?,`type` = ?,`subtype` = ?,`amount` = ?,`booking_date` = ?,`booking_date_formated` = ?,`sort_date` = ?,`account_name` = ?,`account_number` = ?,`counterpart` = ?,`internal_transaction_type` = ?,`allow_transfer` = ?,`icon` = ?,`main_category` = ?,`icon_code` = ?,`icon_style` = ?,`data` = ? WHERE `id` = ? AND `key` = ?";
    }
}
