/*
 * Converts one TransactionEntity into the 18 arguments of an insert into the transactions table,
 * turning enums into strings through DatabaseConverters or name(), Dates into long timestamps
 * through ConverterUtils, the icon map into JSON and the Boolean into an integer. Fields other
 * than id, key, instructed id, account number and amount are checked first and bound with bindNull
 * when absent, so SQL NULL is written. Room calls bind once per entity on a statement prepared
 * from createQuery.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.ReturnStatus;

/**
 * Binds a TransactionEntity to the 18 placeholders of createQuery. Each bind index must match the
 * position of its column in that query.
 */
public final class TransactionInsertionAdapter extends EntityInsertionAdapter {
    public final TransactionDaoImpl dao;

    public TransactionInsertionAdapter(TransactionDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        final TransactionEntity entity = (TransactionEntity) item;
        // id, key, instructed id, account number and amount are bound without a null check, so the
        // entity must supply non-null values for them.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getInstructedId());
        final TransactionDaoImpl dao = this.dao;
        // getClass() only guards against a null converters field; the conversion uses the static
        // INSTANCE.
        dao.converters.getClass();
        final String typeName = DatabaseConverters.INSTANCE.fromSingleTransactionType(entity.getType());
        if (typeName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, typeName);
        }

        dao.converters.getClass();
        final String subtypeName = DatabaseConverters.INSTANCE.fromSingleTransactionSubType(entity.getSubtype());
        if (subtypeName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, subtypeName);
        }

        statement.bindString(6, entity.getAccountNumber());
        final String accountName = entity.getAccountName();
        if (accountName == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, accountName);
        }

        final String counterpart = entity.getCounterpart();
        if (counterpart == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, counterpart);
        }

        statement.bindString(9, entity.getAmount());
        dao.dateConverters.getClass();
        // Dates are stored as long timestamps; the booking date, formatted date and sort date go
        // to placeholders 10, 11 and 12 in that order.
        final Long bookingDate = ConverterUtils.toTimestamp(entity.getBookingDate());
        if (bookingDate == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, bookingDate);
        }

        final Long bookingDateFormatted = ConverterUtils.toTimestamp(entity.getBookingDateFormatted());
        if (bookingDateFormatted == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, bookingDateFormatted);
        }

        final Long sortDate = ConverterUtils.toTimestamp(entity.getSortDate());
        if (sortDate == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, sortDate);
        }

        // Booleans are stored as 1/0, null stays null
        final Boolean allowTransfer = entity.getAllowTransfer();
        final Integer allowTransferValue;
        if (allowTransfer == null) {
            allowTransferValue = null;
        } else {
            allowTransferValue = allowTransfer.booleanValue() ? 1 : 0;
        }

        if (allowTransferValue == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, allowTransferValue.intValue());
        }

        // The return status is stored as the enum constant's name() rather than through
        // DatabaseConverters; a null status is written as NULL.
        String returnStatusName = null;
        final ReturnStatus returnStatus = entity.getReturnStatus();
        if (returnStatus != null) {
            returnStatusName = returnStatus.name();
        }
        if (returnStatusName == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, returnStatusName);
        }

        final String internalTypeName = DatabaseConverters.INSTANCE.fromTransactionType(entity.getInternalTransactionType());
        if (internalTypeName == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, internalTypeName);
        }

        // The icon map is serialized to a JSON string; a null result binds NULL.
        final String iconJson = DatabaseConverters.mapToJson(entity.getIcon());
        if (iconJson == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, iconJson);
        }

        final String categoryId = entity.getCategoryId();
        if (categoryId == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, categoryId);
        }

        // The source enum is converted through fromContactEnum; a null result binds NULL at the
        // last placeholder, 18.
        final String sourceName = DatabaseConverters.INSTANCE.fromContactEnum(entity.getSource());
        if (sourceName == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, sourceName);
        }
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that would break a table constraint, such as a duplicate key, is
        // skipped without error and the existing row stays unchanged, so this adapter never
        // overwrites.
        return "INSERT OR IGNORE INTO `transactions` (`id`,`key`,`instructed_id`,`type`,`subtype`,`account_number`,`account_name`,`counterpart`,`amount`,`booking_date`,`booking_date_formated`,`sort_date`,`allow_transfer`,`return_status`,`internal_transaction_type`,`icon`,`category_id`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
