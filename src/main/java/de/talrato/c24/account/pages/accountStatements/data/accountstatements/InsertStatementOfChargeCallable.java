package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.RoomDatabase;

import de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one StatementOfChargesYearEntity through the DAO's insertAdapter inside its own
 * transaction and returns the row id it yields.
 */
public final class InsertStatementOfChargeCallable implements Callable {
    public final AccountStatementOfChargesDaoImpl dao;
    public final StatementOfChargesYearEntity entity;

    public InsertStatementOfChargeCallable(AccountStatementOfChargesDaoImpl dao, StatementOfChargesYearEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        AccountStatementOfChargesDaoImpl dao = this.dao;
        RoomDatabase db = dao.db;
        db.beginTransaction();
        Long id;
        try {
            // If this throws, the finally block ends the transaction without the success mark and
            // no id is returned.
            id = dao.insertAdapter.insertAndReturnId(this.entity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Returned after the commit in the finally block.
        return id;
    }
}
