/*
 * Inserts a single invitation row inside a database transaction and returns its SQLite row id,
 * using the shared database and insertion adapter held by the DAO, so it can run as a Callable on
 * a background thread.
 */
package de.talrato.c24.account.data.sharedAccounts;

import java.util.concurrent.Callable;

public final class InsertInvitationCallable implements Callable<Long> {
    public final SharedAccountInvitationEntity invitation;
    public final SharedAccountInvitationDaoImpl dao;

    public InsertInvitationCallable(SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl, SharedAccountInvitationEntity sharedAccountInvitationEntity) {
        this.dao = sharedAccountInvitationDaoImpl;
        this.invitation = sharedAccountInvitationEntity;
    }

    @Override // java.util.concurrent.Callable
    public Long call() {
        this.dao.database.beginTransaction();
        try {
            // The adapter's statement is INSERT OR IGNORE, so a row that hits a uniqueness
            // conflict is skipped and the id returned here is -1 rather than an exception.
            Long id = this.dao.insertionAdapter.insertAndReturnId(this.invitation);
            // Marked successful only after the insert returns; if it throws, endTransaction in the
            // finally block rolls the transaction back.
            this.dao.database.setTransactionSuccessful();
            return id;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
