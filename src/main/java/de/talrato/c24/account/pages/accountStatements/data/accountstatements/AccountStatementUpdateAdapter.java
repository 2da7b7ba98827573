package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room update adapter that rewrites a whole account_statements row, locating it by the iban, date
 * and year of the same entity.
 */
public final class AccountStatementUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public AccountStatementUpdateAdapter(AccountStatementDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ProfileAccountStatementEntity statementEntity = (ProfileAccountStatementEntity) entity;
        // Slots 1 to 6 fill SET, and slots 7 to 9 fill WHERE. The key fields bound in both are
        // identical, so in effect only uri, fileName and is_provisionally change.
        statement.bindString(1, statementEntity.iban);
        String date = statementEntity.date;
        statement.bindString(2, date);
        String year = statementEntity.year;
        statement.bindString(3, year);
        statement.bindString(4, statementEntity.uri);
        statement.bindString(5, statementEntity.fileName);
        statement.bindLong(6, (long) (statementEntity.isProvisionally ? 1 : 0));
        statement.bindString(7, statementEntity.iban);
        statement.bindString(8, date);
        statement.bindString(9, year);
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint conflict, undoing only its own change.
        return "UPDATE OR ABORT `account_statements` SET `iban` = ?,`date` = ?,`year` = ?,`uri` = ?,`fileName` = ?,`is_provisionally` = ? WHERE `iban` = ? AND `date` = ? AND `year` = ?";
    }
}
