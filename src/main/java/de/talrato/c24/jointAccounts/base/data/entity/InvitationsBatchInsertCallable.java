/*
 * Applies the DAO's updateAdapter to a whole list of invitations inside one Room transaction on
 * the DAO's database, then returns Unit.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InvitationsBatchInsertCallable implements Callable {
    public final JointAccountInvitationDaoImpl dao;
    public final List invitations;

    public InvitationsBatchInsertCallable(JointAccountInvitationDaoImpl dao, List invitations) {
        this.dao = dao;
        this.invitations = invitations;
    }

    @Override
    public final Object call() {
        JointAccountInvitationDaoImpl dao = this.dao;
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            dao.updateAdapter.handleMultiple(this.invitations);
            // Reached only when handleMultiple finishes. A throw partway through the list skips
            // this line, so endTransaction rolls back the rows already handled.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
