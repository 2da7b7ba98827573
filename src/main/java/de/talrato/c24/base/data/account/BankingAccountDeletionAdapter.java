package de.talrato.c24.base.data.account;

import androidx.room.k0;
import androidx.room.p1;
import androidx.sqlite.db.q;

/**
 * Deletes the row that matches the entity's account number. No other field of the entity is bound.
 */
public final class BankingAccountDeletionAdapter extends k0 {
    @Override // androidx.room.k0
    public final void bind(q statement, Object entity) {
        statement.bindString(1, ((BankAccount) entity).accountNumber);
    }

    @Override // androidx.room.k0
    public final String createQuery() {
        return "DELETE FROM `banking_accounts` WHERE `account_number` = ?";
    }

    public BankingAccountDeletionAdapter(AccountDaoImpl accountDaoImpl, p1 roomDatabase) {
        super(roomDatabase);
    }
}
