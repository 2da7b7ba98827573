/*
 * Inserts a list of invitations in one database transaction through the DAO's insertion adapter
 * and returns one row id per element.
 */
package de.talrato.c24.account.data.sharedAccounts;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertInvitationsCallable implements Callable<List<Long>> {
    public final List invitations;
    public final SharedAccountInvitationDaoImpl dao;

    public InsertInvitationsCallable(SharedAccountInvitationDaoImpl sharedAccountInvitationDaoImpl, List list) {
        this.dao = sharedAccountInvitationDaoImpl;
        this.invitations = list;
    }

    @Override // java.util.concurrent.Callable
    public List<Long> call() {
        this.dao.database.beginTransaction();
        try {
            // Ids come back in the order of the input list, with -1 for any element skipped by
            // INSERT OR IGNORE; an exception partway through rolls back rows already inserted in
            // this call.
            List<Long> insertAndReturnIdsList = this.dao.insertionAdapter.insertAndReturnIdsList(this.invitations);
            this.dao.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
