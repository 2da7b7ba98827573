/*
 * Room insertion adapter writing one ProfileAccountStatementEntity per account_statements row.
 * Room calls bind for each entity and then runs the insert.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AccountStatementInsertionAdapter extends EntityInsertionAdapter {
    public AccountStatementInsertionAdapter(AccountStatementDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ProfileAccountStatementEntity statementEntity = (ProfileAccountStatementEntity) entity;
        // Slots 1 to 6 follow the column list in createQuery.
        statement.bindString(1, statementEntity.iban);
        statement.bindString(2, statementEntity.date);
        statement.bindString(3, statementEntity.year);
        statement.bindString(4, statementEntity.uri);
        statement.bindString(5, statementEntity.fileName);
        // The boolean is stored as 1 or 0.
        statement.bindLong(6, (long) (statementEntity.isProvisionally ? 1 : 0));
    }

    @Override
    public final String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint instead of failing, and
        // insertAndReturnId then yields -1 for it.
        return "INSERT OR IGNORE INTO `account_statements` (`iban`,`date`,`year`,`uri`,`fileName`,`is_provisionally`) VALUES (?,?,?,?,?,?)";
    }
}
