/*
 * Gives Room the insert statement for pocket_detail_transactions and binds the seventeen columns
 * of a PocketDetailTransactionEntity into it. The statement uses INSERT OR IGNORE, so a row that
 * would break a uniqueness or primary key constraint of the table is skipped without error and the
 * stored row is kept. Enums, dates, the transfer flag, the icon map and the source are converted
 * to text or numbers with DatabaseConverters and ConverterUtils before binding.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

public final class PocketDetailInsertAdapter extends EntityInsertionAdapter {
    public final PocketDetailTransactionDao dao;

    public PocketDetailInsertAdapter(PocketDetailTransactionDao pocketDetailTransactionDao, RoomDatabase database) {
        super(database);
        this.dao = pocketDetailTransactionDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // Bind positions 1 to 17 match the column list in createQuery one to one, so adding or
        // moving a column means changing both places.
        PocketDetailTransactionEntity pocketDetailTransactionEntity = (PocketDetailTransactionEntity) item;
        // id, key, instructed id, account number and amount are bound with bindString and no null
        // check, so the entity must hold non-null values for them.
        statement.bindString(1, pocketDetailTransactionEntity.getId());
        statement.bindString(2, pocketDetailTransactionEntity.getKey());
        statement.bindString(3, pocketDetailTransactionEntity.getInstructedId());
        String typeName = DatabaseConverters.INSTANCE.fromSingleTransactionType(pocketDetailTransactionEntity.getType());
        // Every nullable value follows this pattern: a null field or converter result binds SQL
        // NULL, and anything else binds its text or number.
        if (typeName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, typeName);
        }
        String subtypeName = DatabaseConverters.INSTANCE.fromSingleTransactionSubType(pocketDetailTransactionEntity.getSubtype());
        if (subtypeName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, subtypeName);
        }
        statement.bindString(6, pocketDetailTransactionEntity.getAccountNumber());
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
        // Dates are stored as the Long that toTimestamp returns, and a null date binds NULL.
        Long bookingDate = ConverterUtils.toTimestamp(pocketDetailTransactionEntity.getBookingDate());
        if (bookingDate == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, bookingDate.longValue());
        }
        Long bookingDateFormat = ConverterUtils.toTimestamp(pocketDetailTransactionEntity.getBookingDateFormat());
        if (bookingDateFormat == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, bookingDateFormat.longValue());
        }
        Long sortDate = ConverterUtils.toTimestamp(pocketDetailTransactionEntity.getSortDate());
        if (sortDate == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, sortDate.longValue());
        }
        Boolean allowTransfer = pocketDetailTransactionEntity.getAllowTransfer();
        if (allowTransfer == null) {
            statement.bindNull(13);
        } else {
            // true is stored as 1 and false as 0, and the load callables read any non-zero value
            // back as true.
            statement.bindLong(13, allowTransfer.booleanValue() ? 1 : 0);
        }
        String transactionTypeName = DatabaseConverters.INSTANCE.fromTransactionType(pocketDetailTransactionEntity.getInternalTransactionType());
        if (transactionTypeName == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, transactionTypeName);
        }
        // mapToJson turns the icon map into text, and the load callables rebuild a Map from the
        // icon column with parseMap.
        String mapToString = DatabaseConverters.mapToJson(pocketDetailTransactionEntity.getIcon());
        if (mapToString == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, mapToString);
        }
        String categoryId = pocketDetailTransactionEntity.getCategoryId();
        if (categoryId == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, categoryId);
        }
        // The source is stored as the text that fromContactEnum returns, or as NULL.
        String sourceName = DatabaseConverters.fromContactEnum(pocketDetailTransactionEntity.getSource());
        if (sourceName == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, sourceName);
        }
    }

    @Override
    public final String createQuery() {
        // Room compiles this text as one shared statement and reuses it for each bind, and its
        // seventeen placeholders match the bind calls above.
        return "INSERT OR IGNORE INTO `pocket_detail_transactions` (`id`,`key`,`instructed_id`,`type`,`subtype`,`account_number`,`account_name`,`counterpart`,`amount`,`booking_date`,`booking_date_formatted`,`sort_date`,`allow_transfer`,`internal_transaction_type`,`icon`,`category_id`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
