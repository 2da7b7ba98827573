package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts a list of statements through the DAO's insertionAdapter in one transaction and returns
 * their row ids.
 */
public final class InsertAccountStatementsCallable implements Callable {
    public final AccountStatementDaoImpl dao;
    public final List entities;

    public InsertAccountStatementsCallable(AccountStatementDaoImpl dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        AccountStatementDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        List<Long> ids;
        try {
            // Ids come back in input order, one per entity, with -1 for each row skipped by OR
            // IGNORE; an empty input gives an empty list.
            ids = dao.insertionAdapter.insertAndReturnIdsList(this.entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }
}
