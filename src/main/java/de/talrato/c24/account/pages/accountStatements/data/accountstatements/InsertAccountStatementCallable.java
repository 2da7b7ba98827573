package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Inserts one statement through the DAO's insertionAdapter in its own transaction and returns the
 * resulting row id.
 */
public final class InsertAccountStatementCallable implements Callable {
    public final AccountStatementDaoImpl dao;
    public final ProfileAccountStatementEntity entity;

    public InsertAccountStatementCallable(AccountStatementDaoImpl dao, ProfileAccountStatementEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        AccountStatementDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        Long id;
        try {
            // Under INSERT OR IGNORE a skipped conflicting row yields -1 instead of an exception.
            id = dao.insertionAdapter.insertAndReturnId(this.entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Returned only after endTransaction, so the caller sees the id once the row is committed.
        return id;
    }
}
