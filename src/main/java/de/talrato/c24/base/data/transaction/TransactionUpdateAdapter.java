/*
 * Binds a TransactionEntity into an UPDATE OR ABORT statement for Room's transactions table.
 * Placeholders 1 to 18 carry the new values, converted through DatabaseConverters for enums and
 * the icon map and through ConverterUtils for dates. Placeholders 19 to 21 repeat the entity's id,
 * key and instructed id to select the row. Room calls createQuery for the SQL and bind once per
 * entity before executing. Compared with the pocket detail adapter, this one also writes
 * return_status and matches rows by id, key and instructed_id instead of type and account.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.ReturnStatus;

public final class TransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final TransactionDaoImpl dao;

    public TransactionUpdateAdapter(TransactionDaoImpl transactionDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = transactionDaoImpl;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Anything that is not a TransactionEntity fails the cast with ClassCastException.
        TransactionEntity transactionEntity2 = (TransactionEntity) obj;
        // id, key, instructed_id, account_number and amount are bound with bindString and no null
        // check; only the nullable columns fall back to bindNull.
        statement.bindString(1, transactionEntity2.getId());
        // key and instructedId are kept in locals because they are bound again at 20 and 21 as
        // match conditions.
        String key = transactionEntity2.getKey();
        statement.bindString(2, key);
        String instructedId = transactionEntity2.getInstructedId();
        statement.bindString(3, instructedId);
        // getClass only forces a null check on the converters field; the conversion runs through
        // the static INSTANCE.
        this.dao.converters.getClass();
        String singleTransactionTypeToName = DatabaseConverters.INSTANCE.fromSingleTransactionType(transactionEntity2.getType());
        if (singleTransactionTypeToName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, singleTransactionTypeToName);
        }
        this.dao.converters.getClass();
        String singleTransactionSubTypeToName = DatabaseConverters.INSTANCE.fromSingleTransactionSubType(transactionEntity2.getSubtype());
        if (singleTransactionSubTypeToName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, singleTransactionSubTypeToName);
        }
        statement.bindString(6, transactionEntity2.getAccountNumber());
        String accountName = transactionEntity2.getAccountName();
        if (accountName == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, accountName);
        }
        String counterpart = transactionEntity2.getCounterpart();
        if (counterpart == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, counterpart);
        }
        statement.bindString(9, transactionEntity2.getAmount());
        this.dao.dateConverters.getClass();
        // Each date becomes a long timestamp, or NULL when the date or its conversion is null.
        Long timestamp = ConverterUtils.toTimestamp(transactionEntity2.getBookingDate());
        if (timestamp == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, timestamp.longValue());
        }
        Long timestamp2 = ConverterUtils.toTimestamp(transactionEntity2.getBookingDateFormat());
        if (timestamp2 == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, timestamp2.longValue());
        }
        Long timestamp3 = ConverterUtils.toTimestamp(transactionEntity2.getSortDate());
        if (timestamp3 == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, timestamp3.longValue());
        }
        Boolean allowTransfer = transactionEntity2.getAllowTransfer();
        // Booleans are stored as 1 for true and 0 for false; a null value is stored as NULL.
        Integer valueOf = allowTransfer == null ? null : Integer.valueOf(allowTransfer.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, valueOf.intValue());
        }
        // The return status is stored as its enum constant name; a null status is stored as NULL.
        ReturnStatus returnStatus = transactionEntity2.getReturnStatus();
        String name = returnStatus == null ? null : returnStatus.name();
        if (name == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, name);
        }
        String transactionTypeToName = DatabaseConverters.INSTANCE.fromTransactionType(transactionEntity2.getInternalTransactionType());
        if (transactionTypeToName == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, transactionTypeToName);
        }
        String mapToJson = DatabaseConverters.mapToJson(transactionEntity2.getIcon());
        if (mapToJson == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, mapToJson);
        }
        String categoryId = transactionEntity2.getCategoryId();
        if (categoryId == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, categoryId);
        }
        String contactEnumToName = DatabaseConverters.INSTANCE.fromContactEnum(transactionEntity2.getSource());
        if (contactEnumToName == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, contactEnumToName);
        }
        // The WHERE values come from the same entity as the SET values, so id, key and
        // instructed_id are written back unchanged and the update only replaces the other columns
        // of the matching row.
        statement.bindString(19, transactionEntity2.getId());
        statement.bindString(20, key);
        statement.bindString(21, instructedId);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // If no row matches all three keys, nothing is updated and no error is raised; a
        // constraint violation aborts the statement.
        return "UPDATE OR ABORT `transactions` SET `id` = ?,`key` = ?,`instructed_id` = ?,`type` = ?,`subtype` = ?,`account_number` = ?,`account_name` = ?,`counterpart` = ?,`amount` = ?,`booking_date` = ?,`booking_date_formated` = ?,`sort_date` = ?,`allow_transfer` = ?,`return_status` = ?,`internal_transaction_type` = ?,`icon` = ?,`category_id` = ?,`source` = ? WHERE `id` = ? AND `key` = ? AND `instructed_id` = ?";
    }
}
