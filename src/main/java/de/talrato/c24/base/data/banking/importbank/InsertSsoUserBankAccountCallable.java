/*
 * Inserts one SSO user bank account through the DAO's insert adapter inside a transaction and
 * returns the row id that insertAndReturnId reports.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class InsertSsoUserBankAccountCallable implements Callable {
    public final SsoUserBankAccountDaoImpl dao;

    public final SsoUserBankAccountEntity account;

    public InsertSsoUserBankAccountCallable(final SsoUserBankAccountDaoImpl dao,
            final SsoUserBankAccountEntity account) {
        this.dao = dao;
        this.account = account;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.__db;
        __db.beginTransaction();
        try {
            final Long _result = this.dao.__insertAdapterOfSsoUserBankAccountEntity.insertAndReturnId(this.account);
            // Commits only after the insert has returned; an exception leaves the transaction
            // unmarked, so endTransaction rolls it back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
