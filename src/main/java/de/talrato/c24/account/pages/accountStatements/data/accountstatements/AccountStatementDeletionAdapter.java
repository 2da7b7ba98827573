/*
 * Room deletion adapter that removes an account_statements row identified by its iban, date and
 * year together. Room's handle and handleMultiple call bind once per entity and then run the
 * delete.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AccountStatementDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public AccountStatementDeletionAdapter(AccountStatementDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The bind order must match the three placeholders in createQuery: iban, then date, then
        // year.
        ProfileAccountStatementEntity statementEntity = (ProfileAccountStatementEntity) entity;
        statement.bindString(1, statementEntity.iban);
        statement.bindString(2, statementEntity.date);
        statement.bindString(3, statementEntity.year);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `account_statements` WHERE `iban` = ? AND `date` = ? AND `year` = ?";
    }
}
