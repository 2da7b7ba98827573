/*
 * Room update adapter that overwrites every column of an existing new_cashback_transactions row
 * from a CashbackMonthlyTransactionEntity. bind fills indices 1 to 18 of the SET list with the
 * same conversions the insert adapter uses. It then binds id and monthId again at 19 and 20 for
 * the WHERE clause. Both key values come from the same entity, so the key columns are rewritten
 * with the values they already match.
 */
package de.talrato.c24.account.data.cashback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.transaction.CashbackMonthlyTransactionEntity;
import de.talrato.c24.base.database.DatabaseConverters;

public final class CashbackTransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Back-reference used only to reach the shared converter objects.
     */
    public final CashbackDatabaseImpl database;

    public CashbackTransactionUpdateAdapter(CashbackDatabaseImpl cashbackDatabaseImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = cashbackDatabaseImpl;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CashbackMonthlyTransactionEntity cashbackMonthlyTransactionEntity = (CashbackMonthlyTransactionEntity) obj;
        // Indices 1 to 18 follow the SET order; monthId, id, key, instructed id, account number
        // and amount have no null check and must be present.
        statement.bindString(1, cashbackMonthlyTransactionEntity.getMonthId());
        statement.bindString(2, cashbackMonthlyTransactionEntity.getId());
        statement.bindString(3, cashbackMonthlyTransactionEntity.getKey());
        statement.bindString(4, cashbackMonthlyTransactionEntity.getInstructedId());
        this.database.converters.getClass();
        // A null from the type converter binds NULL; the subtype at 6 is handled the same way.
        String singleTransactionTypeToName = DatabaseConverters.INSTANCE.fromSingleTransactionType(cashbackMonthlyTransactionEntity.getType());
        if (singleTransactionTypeToName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, singleTransactionTypeToName);
        }
        this.database.converters.getClass();
        String singleTransactionSubTypeToName = DatabaseConverters.INSTANCE.fromSingleTransactionSubType(cashbackMonthlyTransactionEntity.getSubtype());
        if (singleTransactionSubTypeToName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, singleTransactionSubTypeToName);
        }
        statement.bindString(7, cashbackMonthlyTransactionEntity.getAccountNumber());
        String accountName = cashbackMonthlyTransactionEntity.getAccountName();
        if (accountName == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, accountName);
        }
        String counterpart = cashbackMonthlyTransactionEntity.getCounterpart();
        if (counterpart == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, counterpart);
        }
        statement.bindString(10, cashbackMonthlyTransactionEntity.getAmount());
        this.database.timestampConverters.getClass();
        // The booking date, formatted booking date and sort date become Long timestamps at 11 to
        // 13, or NULL when the conversion gives null.
        Long timestamp = ConverterUtils.toTimestamp(cashbackMonthlyTransactionEntity.getBookingDate());
        if (timestamp == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, timestamp.longValue());
        }
        Long timestamp2 = ConverterUtils.toTimestamp(cashbackMonthlyTransactionEntity.getBookingDateFormat());
        if (timestamp2 == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, timestamp2.longValue());
        }
        Long timestamp3 = ConverterUtils.toTimestamp(cashbackMonthlyTransactionEntity.getSortDate());
        if (timestamp3 == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, timestamp3.longValue());
        }
        Boolean allowTransfer = cashbackMonthlyTransactionEntity.getAllowTransfer();
        Integer allowTransferFlag;
        // TRUE, FALSE and null map to 1, 0 and NULL, so the column keeps the unknown state.
        if (allowTransfer == null) {
            allowTransferFlag = null;
        } else {
            allowTransferFlag = allowTransfer.booleanValue() ? 1 : 0;
        }
        if (allowTransferFlag == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, allowTransferFlag.intValue());
        }
        // fromTransactionType converts the internal type to its stored name; a null result binds
        // NULL at 15.
        String transactionTypeToName = DatabaseConverters.INSTANCE.fromTransactionType(cashbackMonthlyTransactionEntity.getInternalTransactionType());
        if (transactionTypeToName == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, transactionTypeToName);
        }
        // The icon map is serialized to JSON text; a null result binds NULL.
        String mapToJson = DatabaseConverters.mapToJson(cashbackMonthlyTransactionEntity.getIcon());
        if (mapToJson == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, mapToJson);
        }
        // Points binds as a long at 17, or NULL when absent.
        Integer points = cashbackMonthlyTransactionEntity.getPoints();
        if (points == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, points.intValue());
        }
        String categoryId = cashbackMonthlyTransactionEntity.getCategoryId();
        if (categoryId == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, categoryId);
        }
        // The WHERE values must be id then monthId to match the query; an entity with no stored
        // row updates nothing and raises no error.
        statement.bindString(19, cashbackMonthlyTransactionEntity.getId());
        statement.bindString(20, cashbackMonthlyTransactionEntity.getMonthId());
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT stops the statement with an error on a constraint violation and undoes
        // that statement's changes; a missing row is not a violation.
        return "UPDATE OR ABORT `new_cashback_transactions` SET `monthId` = ?,`id` = ?,`key` = ?,`instructed_id` = ?,`type` = ?,`subtype` = ?,`account_number` = ?,`account_name` = ?,`counterpart` = ?,`amount` = ?,`booking_date` = ?,`booking_date_formatted` = ?,`sort_date` = ?,`allow_transfer` = ?,`internal_transaction_type` = ?,`icon` = ?,`points` = ?,`category_id` = ? WHERE `id` = ? AND `monthId` = ?";
    }
}
