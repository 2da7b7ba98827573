/*
 * Runs one SSO user bank account through the DAO's update adapter inside a transaction and returns
 * Unit, so it fits an executor that expects a Callable. The count of affected rows that handle
 * reports is discarded.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteSsoUserBankAccountCallable implements Callable {
    public final SsoUserBankAccountDaoImpl dao;

    public final SsoUserBankAccountEntity account;

    public DeleteSsoUserBankAccountCallable(final SsoUserBankAccountDaoImpl dao,
            final SsoUserBankAccountEntity account) {
        this.dao = dao;
        this.account = account;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.__db;
        __db.beginTransaction();
        try {
            // Runs the account through the update adapter inside a transaction.
            this.dao.__updateAdapterOfSsoUserBankAccountEntity.handle(this.account);
            // Skipped when the update throws, so endTransaction then rolls the change back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
