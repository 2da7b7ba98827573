/*
 * Binds each ScheduledTransactionEntity2 onto a 15-column INSERT OR IGNORE so that Room can insert
 * entities one at a time or in batches. Placeholders 1 to 15 follow the column order in
 * createQuery. Values that may be null, namely accountName and every converter result, go through
 * bindNull. The other fields are bound directly with bindString.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

public final class ScheduledTransactionInsertAdapter extends EntityInsertionAdapter {
    public final ScheduledTransactionDao2 dao;

    public ScheduledTransactionInsertAdapter(final ScheduledTransactionDao2 obj, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        // The DAO is kept so bind can reach its enum and date converters.
        this.dao = obj;
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o1) {
        final ScheduledTransactionEntity2 entity2 = (ScheduledTransactionEntity2) o1;
        statement.bindString(1, entity2.accountNumber);
        statement.bindString(2, entity2.getId());
        statement.bindString(3, entity2.getRecipient());
        final String accountName = entity2.getAccountName();
        // accountName is the only direct field checked for null; it becomes SQL NULL at position
        // 4.
        if (accountName == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, accountName);
        }
        // iban, bic, subject, amount, id, recipient and icon are bound without a null check, so
        // they must be non-null: Android's bindString rejects null.
        statement.bindString(5, entity2.iban);
        statement.bindString(6, entity2.bic);
        statement.bindString(7, entity2.subject);
        statement.bindString(8, entity2.getAmount());
        final ScheduledTransactionDao2 dao = this.dao;
        dao.enumConverters.getClass();
        // The interval is stored as the converter's string at position 9; a null result stores
        // NULL.
        final String frequencyToJson = DatabaseConverters.INSTANCE.fromFrequency(entity2.interval);
        if (frequencyToJson == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, frequencyToJson);
        }
        dao.dateConverters.getClass();
        // Positions 10 to 13 hold start, end, next execution and last execution as longs from
        // toTimestamp, in that order. Each is NULL when the conversion yields null.
        Long timestamp = ConverterUtils.toTimestamp(entity2.startDate);
        if (timestamp == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindLong(10, (long)timestamp);
        }
        timestamp = ConverterUtils.toTimestamp(entity2.endDate);
        if (timestamp == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindLong(11, (long)timestamp);
        }
        timestamp = ConverterUtils.toTimestamp(entity2.getNextExecution());
        if (timestamp == null) {
            statement.bindNull(12);
        }
        else {
            statement.bindLong(12, (long)timestamp);
        }
        timestamp = ConverterUtils.toTimestamp(entity2.lastExecutedOn);
        if (timestamp == null) {
            statement.bindNull(13);
        }
        else {
            statement.bindLong(13, (long)timestamp);
        }
        dao.enumConverters.getClass();
        // The internal transaction type is stored under the same converter name that the DAO
        // queries bind in their IN lists, so the two must stay in step.
        final String transactionTypeToName = DatabaseConverters.INSTANCE.fromTransactionType(entity2.internalTransactionType);
        if (transactionTypeToName == null) {
            statement.bindNull(14);
        }
        else {
            statement.bindString(14, transactionTypeToName);
        }
        statement.bindString(15, entity2.icon);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips any row that breaks a uniqueness or key constraint without raising an
        // error, and leaves the existing row unchanged.
        return "INSERT OR IGNORE INTO `scheduled_transactions` (`account_number`,`id`,`recipient`,`accountName`,`iban`,`bic`,`subject`,`amount`,`interval`,`start_date`,`end_date`,`next_execution`,`last_executed_on`,`internal_transaction_type`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
