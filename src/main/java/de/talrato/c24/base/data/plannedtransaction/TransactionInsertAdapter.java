/*
 * Binds a planned-transaction entity to Room's insert statement for the DAO's insert callables,
 * one parameter per column in the order the SQL lists them. Nullable string fields go in as SQL
 * NULL when absent, and the frequency is stored as the converter's text. A row that conflicts with
 * a stored one is ignored rather than replacing it.
 */
package de.talrato.c24.base.data.plannedtransaction;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.database.DatabaseConverters;

public final class TransactionInsertAdapter extends EntityInsertionAdapter<PlannedTransactionEntity> {
    public final PlannedTransactionDaoImpl dao;

    public TransactionInsertAdapter(PlannedTransactionDaoImpl dao,
                                    RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    /**
     * Positions 1 to 12 match the column list in createQuery; changing either side alone would
     * store values in the wrong columns.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement,
                           PlannedTransactionEntity plannedTransactionEntity) {
        supportSQLiteStatement.bindString(1, plannedTransactionEntity.id);
        // Required fields are bound directly with no NULL branch, unlike iban, bic and
        // account_number below.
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
        supportSQLiteStatement.bindString(6, plannedTransactionEntity.subject);
        supportSQLiteStatement.bindString(7, plannedTransactionEntity.amount);
        // The converter turns the Frequency into stored text; a null result is written as NULL in
        // the interval column.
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
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes a row that violates a constraint, such as a duplicate key, be skipped
        // without error, leaving the existing row unchanged.
        return "INSERT OR IGNORE INTO `planned_transactions` (`id`,`recipient`,`iban`,`bic`,`account_number`,`subject`,`amount`,`interval`,`start_date`,`end_date`,`next_execution_date`,`last_executed_on`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
