/*
 * Room deletion adapter that removes rows of account_statement_of_charges by year alone. Room
 * binds each entity and then runs the delete.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity;

public final class StatementOfChargeDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public StatementOfChargeDeletionAdapter(AccountStatementOfChargesDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Only the year is bound, so the filename plays no part in which row is removed.
        statement.bindString(1, ((StatementOfChargesYearEntity) entity).year);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `account_statement_of_charges` WHERE `year` = ?";
    }
}
