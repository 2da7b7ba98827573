package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Passes a list of statement entities to the DAO's updateAdapter in one transaction, for the batch
 * fallback path.
 */
public final class DeleteAccountStatementsCallable implements Callable {
    public final AccountStatementDaoImpl dao;
    public final List entities;

    public DeleteAccountStatementsCallable(AccountStatementDaoImpl dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        AccountStatementDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // All entities are updated or, on any exception, none, because the success mark is
            // then never set.
            dao.updateAdapter.handleMultiple(this.entities);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
