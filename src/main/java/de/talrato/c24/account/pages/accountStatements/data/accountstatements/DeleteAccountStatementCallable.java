package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Passes one statement entity to the DAO's updateAdapter inside its own transaction, for the
 * single-entity fallback path.
 */
public final class DeleteAccountStatementCallable implements Callable {
    public final AccountStatementDaoImpl dao;
    public final ProfileAccountStatementEntity entity;

    public DeleteAccountStatementCallable(AccountStatementDaoImpl dao, ProfileAccountStatementEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        AccountStatementDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // handle returns the count of changed rows, which is dropped here.
            dao.updateAdapter.handle(this.entity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ends the transaction without the success mark if the update throws, so the change
            // rolls back and the exception propagates.
            database.endTransaction();
        }
    }
}
