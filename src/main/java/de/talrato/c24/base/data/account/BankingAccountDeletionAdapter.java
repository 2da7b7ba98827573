/*
 * Deletes a banking account row by its account number: Room takes the DELETE from createQuery and
 * fills its single placeholder from bind, so each entity is matched by account_number alone, and
 * the DAO argument is not kept.
 */
package de.talrato.c24.base.data.account;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BankingAccountDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        statement.bindString(1, ((BankAccount) entity).getAccountNumber());
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `banking_accounts` WHERE `account_number` = ?";
    }

    public BankingAccountDeletionAdapter(AccountDaoImpl accountDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
