package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Passes a list of StatementOfChargesYearEntity to the DAO's upsertAdapter within a single
 * transaction and returns Unit.
 */
public final class DeleteStatementsOfChargesCallable implements Callable {
    public final AccountStatementOfChargesDaoImpl dao;
    public final List entities;

    public DeleteStatementsOfChargesCallable(AccountStatementOfChargesDaoImpl dao, List entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Object call() {
        AccountStatementOfChargesDaoImpl dao = this.dao;
        RoomDatabase db = dao.db;
        db.beginTransaction();
        try {
            // Any exception here leaves the success mark unset, so the whole batch rolls back.
            dao.upsertAdapter.handleMultiple(this.entities);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
