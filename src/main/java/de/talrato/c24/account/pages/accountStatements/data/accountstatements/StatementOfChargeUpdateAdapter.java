/*
 * Room update adapter that rewrites the account_statement_of_charges row whose year matches the
 * entity's year.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity;

public final class StatementOfChargeUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public StatementOfChargeUpdateAdapter(AccountStatementOfChargesDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        StatementOfChargesYearEntity yearEntity = (StatementOfChargesYearEntity) entity;
        // The year fills both the SET slot 1 and the WHERE slot 3 with the same value, so only the
        // filename actually changes.
        statement.bindString(1, yearEntity.year);
        statement.bindString(2, yearEntity.filename);
        statement.bindString(3, yearEntity.year);
    }

    @Override
    public final String createQuery() {
        // OR ABORT cancels just this statement on a constraint conflict.
        return "UPDATE OR ABORT `account_statement_of_charges` SET `year` = ?,`filename` = ? WHERE `year` = ?";
    }
}
