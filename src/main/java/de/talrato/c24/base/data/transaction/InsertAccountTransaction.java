/*
 * Room insertion adapter that writes an AccountDetailTransactionEntity into
 * account_detail_transactions. bind() fills the nineteen placeholders of createQuery() in column
 * order. It turns enums into names and the icon map into JSON through DatabaseConverters, dates
 * into timestamps through ConverterUtils, and the Boolean flag into 1, 0 or NULL. Nullable values
 * are bound as SQL NULL when absent, while id, key, instructed_id, account_number and amount are
 * bound directly. Rows that clash with an existing constraint are skipped because of INSERT OR
 * IGNORE.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

public final class InsertAccountTransaction extends EntityInsertionAdapter {
    /**
     * Only consulted for its dateConverter and dateConverterUtil fields, which bind() touches
     * through getClass(); the conversions use static members.
     */
    public final TransactionDao2 dao;

    public InsertAccountTransaction(TransactionDao2 transactionDao2, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = transactionDao2;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The adapter is raw, so the object is cast here; anything but an
        // AccountDetailTransactionEntity fails with ClassCastException before any value is bound.
        AccountDetailTransactionEntity accountDetailTransactionEntity = (AccountDetailTransactionEntity) obj;
        // Placeholder numbers are 1-based and must follow the column list in createQuery(); adding
        // or moving a column means renumbering every bind after it.
        statement.bindString(1, accountDetailTransactionEntity.getId());
        statement.bindString(2, accountDetailTransactionEntity.getKey());
        statement.bindString(3, accountDetailTransactionEntity.getInstructedId());
        TransactionDao2 transactionDao2 = this.dao;
        transactionDao2.dateConverter.getClass();
        String strSingleTransactionTypeToName = DatabaseConverters.INSTANCE.fromSingleTransactionType(accountDetailTransactionEntity.getType());
        if (strSingleTransactionTypeToName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, strSingleTransactionTypeToName);
        }
        transactionDao2.dateConverter.getClass();
        String strSingleTransactionSubTypeToName = DatabaseConverters.INSTANCE.fromSingleTransactionSubType(accountDetailTransactionEntity.getSubtype());
        if (strSingleTransactionSubTypeToName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, strSingleTransactionSubTypeToName);
        }
        // accountNumber is read as a field rather than through a getter, as are allowTransfer,
        // categoryId, initiatorId, initiatorName and source below.
        statement.bindString(6, accountDetailTransactionEntity.accountNumber);
        String accountName = accountDetailTransactionEntity.getAccountName();
        if (accountName == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, accountName);
        }
        String counterpart = accountDetailTransactionEntity.getCounterpart();
        if (counterpart == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, counterpart);
        }
        statement.bindString(9, accountDetailTransactionEntity.getAmount());
        transactionDao2.dateConverterUtil.getClass();
        // Each date is converted on its own, and a null timestamp from ConverterUtils.toTimestamp
        // is written as NULL.
        Long bookingTimestamp = ConverterUtils.toTimestamp(accountDetailTransactionEntity.getBookingDate());
        if (bookingTimestamp == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, bookingTimestamp.longValue());
        }
        Long bookingDateFormatTimestamp = ConverterUtils.toTimestamp(accountDetailTransactionEntity.getBookingDateFormat());
        if (bookingDateFormatTimestamp == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, bookingDateFormatTimestamp.longValue());
        }
        Long sortTimestamp = ConverterUtils.toTimestamp(accountDetailTransactionEntity.getSortDate());
        if (sortTimestamp == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, sortTimestamp.longValue());
        }
        Boolean allowTransfer = accountDetailTransactionEntity.allowTransfer;
        // true is stored as 1, false as 0, and a null flag as NULL.
        Integer allowTransferValue = allowTransfer != null ? Integer.valueOf(allowTransfer.booleanValue() ? 1 : 0) : null;
        if (allowTransferValue == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, allowTransferValue.intValue());
        }
        String strTransactionTypeToName = DatabaseConverters.INSTANCE.fromTransactionType(accountDetailTransactionEntity.getInternalTransactionType());
        if (strTransactionTypeToName == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, strTransactionTypeToName);
        }
        String strMapToJson = DatabaseConverters.mapToJson(accountDetailTransactionEntity.getIcon());
        if (strMapToJson == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, strMapToJson);
        }
        String categoryId = accountDetailTransactionEntity.categoryId;
        if (categoryId == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, categoryId);
        }
        // initiatorId is an Integer, bound through bindLong as its int value.
        Integer initiatorId = accountDetailTransactionEntity.initiatorId;
        if (initiatorId == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, initiatorId.intValue());
        }
        String initiatorName = accountDetailTransactionEntity.initiatorName;
        if (initiatorName == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, initiatorName);
        }
        // The source field is converted by fromContactEnum; a null result leaves the source column
        // NULL.
        String raw = DatabaseConverters.fromContactEnum(accountDetailTransactionEntity.source);
        if (raw == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, raw);
        }
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes a conflicting row, such as one with a duplicate primary key, be skipped
        // silently instead of failing the insert.
        return "INSERT OR IGNORE INTO `account_detail_transactions` (`id`,`key`,`instructed_id`,`type`,`subtype`,`account_number`,`account_name`,`counterpart`,`amount`,`booking_date`,`booking_date_formated`,`sort_date`,`allow_transfer`,`internal_transaction_type`,`icon`,`category_id`,`initiator_id`,`initiator_name`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
