/*
 * Binds one TransactionWithCategory to a Room update statement that rewrites all 23 columns of its
 * matching transaction_with_category row. The row is found by id, key and instructed_id, which are
 * bound again as parameters 24 to 26 after the new values. Values are converted as in the insert
 * adapter: enum names, long timestamps for dates, JSON for the icon map, joined text for the data
 * list, and 1, 0 or NULL for nullable booleans. An entity with no matching row changes nothing.
 */
package de.talrato.c24.insights.database;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.transaction.TransactionWithCategory;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.enums.SingleTransactionSubType;
import de.talrato.c24.base.enums.SingleTransactionType;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;

public final class TransactionWithCategoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final TransactionWithCategoryDaoImpl dao;

    public TransactionWithCategoryUpdateAdapter(TransactionWithCategoryDaoImpl _dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = _dao;
    }

    @Override
    public final String createQuery() {
        // SET and WHERE get the same id, key and instructed_id, so the identifying columns keep
        // their values. OR ABORT ends just this statement with an error if a constraint fails.
        return "UPDATE OR ABORT `transaction_with_category` SET `id` = ?,`key` = ?,`instructed_id` = ?,`type` = ?,`subtype` = ?,`amount` = ?,`booking_date` = ?,`booking_date_formated` = ?,`sort_date` = ?,`account_name` = ?,`account_number` = ?,`counterpart` = ?,`internal_transaction_type` = ?,`allow_transfer` = ?,`icon` = ?,`category_id` = ?,`main_category` = ?,`sub_category` = ?,`icon_code` = ?,`icon_style` = ?,`points` = ?,`data` = ?,`is_seen` = ? WHERE `id` = ? AND `key` = ? AND `instructed_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        TransactionWithCategory entity = (TransactionWithCategory) item;
        Long allowTransferValue;
        Long isSeenValue;
        // Parameters 1 to 3 are the new identifying values, and they must be non-null because
        // bindString rejects null.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getInstructedId());
        TransactionWithCategoryDaoImpl transactionWithCategoryDaoImpl = this.dao;
        DatabaseConverters databaseConverters = transactionWithCategoryDaoImpl.jsonConverters;
        SingleTransactionType type = entity.getType();
        databaseConverters.getClass();
        // A null converter result binds NULL for the type, and the subtype below is handled the
        // same way.
        String singleTransactionTypeToName = DatabaseConverters.INSTANCE.fromSingleTransactionType(type);
        if (singleTransactionTypeToName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, singleTransactionTypeToName);
        }
        SingleTransactionSubType subtype = entity.getSubtype();
        transactionWithCategoryDaoImpl.jsonConverters.getClass();
        String singleTransactionSubTypeToName = DatabaseConverters.INSTANCE.fromSingleTransactionSubType(subtype);
        if (singleTransactionSubTypeToName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, singleTransactionSubTypeToName);
        }
        // The amount is written as text, exactly as the entity holds it.
        statement.bindString(6, entity.getAmount());
        Date bookingDate = entity.getBookingDate();
        transactionWithCategoryDaoImpl.categoryConverters.getClass();
        // Each date becomes a long timestamp or NULL, in the same way the insert adapter writes
        // it, so both adapters agree on the stored form.
        Long fromLocalDate = ConverterUtils.toTimestamp(bookingDate);
        if (fromLocalDate == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, fromLocalDate.longValue());
        }
        Date bookingDateFormatted = entity.getBookingDateFormatted();
        Long fromLocalDate2 = ConverterUtils.toTimestamp(bookingDateFormatted);
        if (fromLocalDate2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, fromLocalDate2.longValue());
        }
        Date sortDate = entity.getSortDate();
        Long fromLocalDate3 = ConverterUtils.toTimestamp(sortDate);
        if (fromLocalDate3 == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, fromLocalDate3.longValue());
        }
        if (entity.getAccountName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getAccountName());
        }
        // The account number is bound without a null check, so it must be present.
        statement.bindString(11, entity.getAccountNumber());
        if (entity.getCounterpart() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getCounterpart());
        }
        String transactionTypeToName = DatabaseConverters.INSTANCE.fromTransactionType(entity.getInternalTransactionType());
        if (transactionTypeToName == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, transactionTypeToName);
        }
        // true becomes 1, false becomes 0 and null stays NULL, so an unknown value is never stored
        // as false.
        Boolean allowTransfer = entity.getAllowTransfer();
        if (allowTransfer == null) {
            allowTransferValue = null;
        } else {
            allowTransferValue = Long.valueOf(entity.getAllowTransfer().booleanValue() ? 1L : 0L);
        }
        if (allowTransferValue == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, allowTransferValue.longValue());
        }
        // The icon map is written as JSON text.
        String mapToJson = DatabaseConverters.mapToJson(entity.getIcon());
        if (mapToJson == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, mapToJson);
        }
        // The optional category and icon text fields each bind NULL when absent.
        if (entity.getCategoryId() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getCategoryId());
        }
        if (entity.getCategory() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getCategory());
        }
        if (entity.getSubCategory() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getSubCategory());
        }
        if (entity.getIconCategory() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, entity.getIconCategory());
        }
        if (entity.getIconStyle() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.getIconStyle());
        }
        // The int widens to long for bindLong without loss.
        Integer points = entity.getPoints();
        if (points == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, points.intValue());
        }
        // The data list is written as one joined string.
        String joinListOrEmpty = DatabaseConverters.joinListOrEmpty(entity.getData());
        if (joinListOrEmpty == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, joinListOrEmpty);
        }
        // Uses the same 1, 0 or NULL encoding as allow_transfer.
        Boolean isSeen = entity.isSeen();
        if (isSeen == null) {
            isSeenValue = null;
        } else {
            isSeenValue = Long.valueOf(isSeen.booleanValue() ? 1L : 0L);
        }
        if (isSeenValue == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, isSeenValue.longValue());
        }
        // Parameters 24 to 26 fill the WHERE clause from the same entity, so the update targets
        // the row this entity describes.
        statement.bindString(24, entity.getId());
        statement.bindString(25, entity.getKey());
        statement.bindString(26, entity.getInstructedId());
    }
}
