/*
 * Binds a pocket detail transaction entity into an UPDATE OR ABORT statement for Room.
 * Placeholders 1 to 17 carry the new column values, converted through DatabaseConverters for enums
 * and the icon map and through ConverterUtils for dates. Placeholders 18 to 20 carry the entity's
 * key, internal transaction type and account number, which select the row to overwrite. Room
 * supplies the SQL through createQuery and then calls bind for each entity before executing the
 * statement. A constraint failure aborts the update instead of replacing or ignoring rows.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

public final class PocketDetailTransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final PocketDetailTransactionDao dao;

    public PocketDetailTransactionUpdateAdapter(PocketDetailTransactionDao pocketDetailTransactionDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = pocketDetailTransactionDao;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        PocketDetailTransactionEntity pocketDetailTransactionEntity = (PocketDetailTransactionEntity) obj;
        statement.bindString(1, pocketDetailTransactionEntity.getId());
        // The key is kept in a local variable because it is bound twice: once as the new value and
        // once in the WHERE clause at 18.
        String key = pocketDetailTransactionEntity.getKey();
        statement.bindString(2, key);
        statement.bindString(3, pocketDetailTransactionEntity.getInstructedId());
        // getClass here only dereferences the converters field, so a null field throws
        // NullPointerException; the conversion itself goes through the static INSTANCE.
        this.dao.converters.getClass();
        String singleTransactionTypeToName = DatabaseConverters.INSTANCE.fromSingleTransactionType(pocketDetailTransactionEntity.getType());
        if (singleTransactionTypeToName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, singleTransactionTypeToName);
        }
        this.dao.converters.getClass();
        String singleTransactionSubTypeToName = DatabaseConverters.INSTANCE.fromSingleTransactionSubType(pocketDetailTransactionEntity.getSubtype());
        if (singleTransactionSubTypeToName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, singleTransactionSubTypeToName);
        }
        // Kept for reuse at placeholder 20, where it selects the row.
        String accountNumber = pocketDetailTransactionEntity.getAccountNumber();
        statement.bindString(6, accountNumber);
        String accountName = pocketDetailTransactionEntity.getAccountName();
        if (accountName == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, accountName);
        }
        String counterpart = pocketDetailTransactionEntity.getCounterpart();
        if (counterpart == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, counterpart);
        }
        statement.bindString(9, pocketDetailTransactionEntity.getAmount());
        this.dao.dateConverter.getClass();
        // Dates are stored as long timestamps; a null date becomes NULL, not 0.
        Long timestamp = ConverterUtils.toTimestamp(pocketDetailTransactionEntity.getBookingDate());
        if (timestamp == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, timestamp.longValue());
        }
        Long timestamp2 = ConverterUtils.toTimestamp(pocketDetailTransactionEntity.getBookingDateFormat());
        if (timestamp2 == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, timestamp2.longValue());
        }
        Long timestamp3 = ConverterUtils.toTimestamp(pocketDetailTransactionEntity.getSortDate());
        if (timestamp3 == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, timestamp3.longValue());
        }
        Boolean allowTransfer = pocketDetailTransactionEntity.getAllowTransfer();
        // Booleans are stored as integers: true gives 1, false gives 0, and null stays NULL.
        Integer valueOf = allowTransfer == null ? null : Integer.valueOf(allowTransfer.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, valueOf.intValue());
        }
        // The type is converted twice, at 14 as the new value and at 19 as a match condition, so
        // both sides use the same name.
        TransactionType internalTransactionType = pocketDetailTransactionEntity.getInternalTransactionType();
        String transactionTypeToName = DatabaseConverters.INSTANCE.fromTransactionType(internalTransactionType);
        if (transactionTypeToName == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, transactionTypeToName);
        }
        String mapToJson = DatabaseConverters.mapToJson(pocketDetailTransactionEntity.getIcon());
        if (mapToJson == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, mapToJson);
        }
        String categoryId = pocketDetailTransactionEntity.getCategoryId();
        if (categoryId == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, categoryId);
        }
        String contactEnumToName = DatabaseConverters.INSTANCE.fromContactEnum(pocketDetailTransactionEntity.getSource());
        if (contactEnumToName == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, contactEnumToName);
        }
        // Because the WHERE clause matches on the same key, internal type and account number that
        // are written back, those three columns never change through this statement.
        statement.bindString(18, key);
        String transactionTypeToName2 = DatabaseConverters.INSTANCE.fromTransactionType(internalTransactionType);
        if (transactionTypeToName2 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, transactionTypeToName2);
        }
        statement.bindString(20, accountNumber);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // A row whose key, internal_transaction_type and account_number all match the entity is
        // updated; if none match, nothing changes and no error is raised.
        return "UPDATE OR ABORT `pocket_detail_transactions` SET `id` = ?,`key` = ?,`instructed_id` = ?,`type` = ?,`subtype` = ?,`account_number` = ?,`account_name` = ?,`counterpart` = ?,`amount` = ?,`booking_date` = ?,`booking_date_formatted` = ?,`sort_date` = ?,`allow_transfer` = ?,`internal_transaction_type` = ?,`icon` = ?,`category_id` = ?,`source` = ? WHERE `key` = ? AND `internal_transaction_type` = ? AND `account_number` = ?";
    }
}
