package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts a list of StatementOfChargesYearEntity through the DAO's insertAdapter in one
 * transaction and returns the id list it yields.
 */
public final class InsertStatementsOfChargesCallable implements Callable {
    public final AccountStatementOfChargesDaoImpl dao;
    public final List entities;

    public InsertStatementsOfChargesCallable(AccountStatementOfChargesDaoImpl dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        AccountStatementOfChargesDaoImpl dao = this.dao;
        RoomDatabase db = dao.db;
        db.beginTransaction();
        List<Long> ids;
        try {
            // One id per entity in input order; a failure rolls back the whole batch.
            ids = dao.insertAdapter.insertAndReturnIdsList(this.entities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }
}
