/*
 * Room insertion adapter writing a year and its filename into account_statement_of_charges.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity;

public final class StatementOfChargeInsertionAdapter extends EntityInsertionAdapter {
    public StatementOfChargeInsertionAdapter(AccountStatementOfChargesDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        StatementOfChargesYearEntity yearEntity = (StatementOfChargesYearEntity) entity;
        // Slots follow the column list: year in 1 and filename in 2.
        statement.bindString(1, yearEntity.year);
        statement.bindString(2, yearEntity.filename);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row that breaks a constraint, with no error, and returns -1 for its
        // id.
        return "INSERT OR IGNORE INTO `account_statement_of_charges` (`year`,`filename`) VALUES (?,?)";
    }
}
