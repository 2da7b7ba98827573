/*
 * Binds a ScheduledTransactionEntity2 onto an UPDATE that rewrites all 15 columns of the row
 * matching the entity's id. Room uses it to update entities. Positions 1 to 15 mirror the insert
 * adapter's order, and position 16 feeds the WHERE clause. Nullable fields and converter results
 * become NULL, and the other strings are bound directly.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

public final class ScheduledTransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final ScheduledTransactionDao2 dao;

    public ScheduledTransactionUpdateAdapter(final ScheduledTransactionDao2 obj, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        // The DAO is kept so bind can reach the shared enum and date converters.
        this.dao = obj;
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o1) {
        final ScheduledTransactionEntity2 entity2 = (ScheduledTransactionEntity2) o1;
        statement.bindString(1, entity2.accountNumber);
        statement.bindString(2, entity2.getId());
        statement.bindString(3, entity2.getRecipient());
        final String accountName = entity2.getAccountName();
        // accountName is checked for null and becomes NULL at position 4. The other direct strings
        // must be non-null for bindString.
        if (accountName == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, accountName);
        }
        statement.bindString(5, entity2.iban);
        statement.bindString(6, entity2.bic);
        statement.bindString(7, entity2.subject);
        statement.bindString(8, entity2.getAmount());
        final ScheduledTransactionDao2 dao = this.dao;
        dao.enumConverters.getClass();
        // The interval is stored as the converter's string at position 9, or NULL when the
        // converter returns null.
        final String frequencyToJson = DatabaseConverters.INSTANCE.fromFrequency(entity2.interval);
        if (frequencyToJson == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, frequencyToJson);
        }
        dao.dateConverters.getClass();
        // Positions 10 to 13 take the start, end, next-execution and last-executed dates as longs,
        // or NULL when toTimestamp returns null.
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
        // The transaction type name at position 14 is the same converter output that the DAO
        // queries filter on.
        final String transactionTypeToName = DatabaseConverters.INSTANCE.fromTransactionType(entity2.internalTransactionType);
        if (transactionTypeToName == null) {
            statement.bindNull(14);
        }
        else {
            statement.bindString(14, transactionTypeToName);
        }
        statement.bindString(15, entity2.icon);
        // The entity's id is bound a second time for WHERE `id` = ?. The row is therefore found by
        // its own id, and `id` is set to the same value.
        statement.bindString(16, entity2.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception and undo its
        // change.
        return "UPDATE OR ABORT `scheduled_transactions` SET `account_number` = ?,`id` = ?,`recipient` = ?,`accountName` = ?,`iban` = ?,`bic` = ?,`subject` = ?,`amount` = ?,`interval` = ?,`start_date` = ?,`end_date` = ?,`next_execution` = ?,`last_executed_on` = ?,`internal_transaction_type` = ?,`icon` = ? WHERE `id` = ?";
    }
}
