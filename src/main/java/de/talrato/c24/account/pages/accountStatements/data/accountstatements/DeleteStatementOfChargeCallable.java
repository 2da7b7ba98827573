package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.room.RoomDatabase;

import de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Passes one StatementOfChargesYearEntity to the DAO's upsertAdapter inside its own transaction
 * and returns Unit.
 */
public final class DeleteStatementOfChargeCallable implements Callable {
    public final AccountStatementOfChargesDaoImpl dao;
    public final StatementOfChargesYearEntity entity;

    public DeleteStatementOfChargeCallable(AccountStatementOfChargesDaoImpl dao, StatementOfChargesYearEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        AccountStatementOfChargesDaoImpl dao = this.dao;
        RoomDatabase db = dao.db;
        db.beginTransaction();
        try {
            // Nothing is committed unless this call returns normally.
            dao.upsertAdapter.handle(this.entity);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Without the success mark, this ends the transaction as a rollback and lets the
            // exception propagate.
            db.endTransaction();
        }
    }
}
