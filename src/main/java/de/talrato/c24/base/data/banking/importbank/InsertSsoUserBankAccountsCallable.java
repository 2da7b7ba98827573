/*
 * Inserts a list of SSO user bank accounts in one transaction and returns the ids from
 * insertAndReturnIdsList, one per account in input order.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertSsoUserBankAccountsCallable implements Callable {
    public final SsoUserBankAccountDaoImpl dao;

    public final List accounts;

    public InsertSsoUserBankAccountsCallable(final SsoUserBankAccountDaoImpl dao,
            final List accounts) {
        this.dao = dao;
        this.accounts = accounts;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.__db;
        __db.beginTransaction();
        try {
            final List<Long> _result = this.dao.__insertAdapterOfSsoUserBankAccountEntity.insertAndReturnIdsList(this.accounts);
            // Set only after all inserts succeed, so one failing account rolls back the whole
            // batch.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
