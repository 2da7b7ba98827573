/*
 * Binds a planned-transaction entity to Room's UPDATE statement for the DAO's update callables,
 * rewriting every column of the row whose id matches. Parameters 1 to 12 set the columns in the
 * order createQuery lists them and parameter 13 selects the row, so both places must change
 * together. Nullable fields become SQL NULL, and the frequency is stored as the converter's text,
 * as in the insert adapter.
 */
package de.talrato.c24.base.data.plannedtransaction;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

public final class TransactionUpdateAdapter extends EntityDeletionOrUpdateAdapter<PlannedTransactionEntity> {
    public final PlannedTransactionDaoImpl dao;

    public TransactionUpdateAdapter(PlannedTransactionDaoImpl dao,
                                    RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement,
                           PlannedTransactionEntity plannedTransactionEntity) {
        supportSQLiteStatement.bindString(1, plannedTransactionEntity.id);
        supportSQLiteStatement.bindString(2, plannedTransactionEntity.recipient);
        String iban = plannedTransactionEntity.iban;
        if (iban == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, iban);
        }
        String bic = plannedTransactionEntity.bic;
        if (bic == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, bic);
        }
        String accountNumber = plannedTransactionEntity.accountNumber;
        if (accountNumber == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, accountNumber);
        }
        // Bound without a NULL branch, unlike the optional columns around them.
        supportSQLiteStatement.bindString(6, plannedTransactionEntity.subject);
        supportSQLiteStatement.bindString(7, plannedTransactionEntity.amount);
        // A null text from the converter leaves the interval column NULL.
        String frequencyToJson = DatabaseConverters.INSTANCE.fromFrequency(plannedTransactionEntity.interval);
        if (frequencyToJson == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, frequencyToJson);
        }
        supportSQLiteStatement.bindString(9, plannedTransactionEntity.startDate);
        String endDate = plannedTransactionEntity.endDate;
        if (endDate == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, endDate);
        }
        String nextExecutionDate = plannedTransactionEntity.nextExecutionDate;
        if (nextExecutionDate == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, nextExecutionDate);
        }
        String lastExecutionDate = plannedTransactionEntity.lastExecutionDate;
        if (lastExecutionDate == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, lastExecutionDate);
        }
        // The WHERE key is the same id bound to position 1, so the update rewrites the row in
        // place and never moves it to another id; an entity with no stored row changes nothing.
        supportSQLiteStatement.bindString(13, plannedTransactionEntity.id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its change; within the
        // callables' transaction the exception also rolls back the rest of the batch.
        return "UPDATE OR ABORT `planned_transactions` SET `id` = ?,`recipient` = ?,`iban` = ?,`bic` = ?,`account_number` = ?,`subject` = ?,`amount` = ?,`interval` = ?,`start_date` = ?,`end_date` = ?,`next_execution_date` = ?,`last_executed_on` = ? WHERE `id` = ?";
    }
}
