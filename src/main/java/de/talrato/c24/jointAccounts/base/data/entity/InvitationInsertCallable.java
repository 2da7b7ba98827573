/*
 * Runs the DAO's updateAdapter on one invitation inside a Room transaction on the DAO's database
 * and returns Unit.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.account.jointAccount.JointAccountInvitationEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InvitationInsertCallable implements Callable {
    public final JointAccountInvitationDaoImpl dao;
    public final JointAccountInvitationEntity invitation;

    public InvitationInsertCallable(JointAccountInvitationDaoImpl dao, JointAccountInvitationEntity invitation) {
        this.dao = dao;
        this.invitation = invitation;
    }

    @Override
    public final Object call() {
        JointAccountInvitationDaoImpl dao = this.dao;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.updateAdapter.handle(this.invitation);
            // The transaction is marked successful only after handle returns. If handle throws,
            // endTransaction in the finally block rolls the work back and the exception propagates
            // to the caller.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
