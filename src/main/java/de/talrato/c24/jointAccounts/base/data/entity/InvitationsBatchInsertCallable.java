package de.talrato.c24.jointAccounts.base.data.entity;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Handles the whole list in one transaction, so either every entry is applied or none is.
 */
public final class InvitationsBatchInsertCallable implements Callable {
    public final JointAccountInvitationDaoImpl_Impl dao;
    public final List invitations;

    public InvitationsBatchInsertCallable(JointAccountInvitationDaoImpl_Impl dao, List invitations) {
        this.dao = dao;
        this.invitations = invitations;
    }

    @Override
    public final Object call() {
        JointAccountInvitationDaoImpl_Impl dao = this.dao;
        RoomDatabase db = dao.db;
        db.beginTransaction();
        try {
            // An empty list runs no statements but still commits an empty transaction.
            dao.deletionAdapter.handleMultiple(this.invitations);
            // Skipped if any entry throws, which makes endTransaction roll back the entries
            // already applied.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
