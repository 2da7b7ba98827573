/*
 * Runs a list of SSO user bank accounts through the DAO's update adapter in a single transaction
 * and returns Unit, so either the whole list is updated or none of it is.
 */
package de.talrato.c24.base.data.banking.importbank;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteSsoUserBankAccountsCallable implements Callable {
    public final SsoUserBankAccountDaoImpl dao;

    public final List accounts;

    public DeleteSsoUserBankAccountsCallable(final SsoUserBankAccountDaoImpl dao,
            final List accounts) {
        this.dao = dao;
        this.accounts = accounts;
    }

    @Override
    public final Object call() {
        final RoomDatabase __db = this.dao.__db;
        __db.beginTransaction();
        try {
            // Runs the accounts through the update adapter inside a transaction.
            this.dao.__updateAdapterOfSsoUserBankAccountEntity.handleMultiple(this.accounts);
            // Reached only after every account was handled; an empty list commits with no change.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
