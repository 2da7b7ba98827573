/*
 * Implements the statement-of-charges DAO on a Room database. Single and bulk writes are wrapped
 * in callables and run through CoroutinesRoom.execute as suspending work. Bulk upserts go through
 * withTransaction, rows are pruned with a hand-built DELETE, and reads come back as a Flow. The
 * database given to the constructor is shared by every operation, and the adapters and callables
 * receive this DAO as their owner. Parameters that are cast must be StatementOfChargesYearEntity
 * instances, or a ClassCastException is thrown before any database work starts.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.account.data.statementOfCharges.StatementOfChargesYearEntity;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class AccountStatementOfChargesDaoImpl extends StatementOfChargesDao {
    public final RoomDatabase db;
    public final StatementOfChargeInsertionAdapter insertAdapter;
    public final StatementOfChargeUpdateAdapter upsertAdapter;

    public AccountStatementOfChargesDaoImpl(@NonNull final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new StatementOfChargeInsertionAdapter(this, db);
        new StatementOfChargeDeletionAdapter(this, db);
        this.upsertAdapter = new StatementOfChargeUpdateAdapter(this, db);
    }

    @Override
    public final Object tryInsertOne(Object entity, Continuation $completion) {
        StatementOfChargesYearEntity statementOfCharges = (StatementOfChargesYearEntity) entity;
        InsertStatementOfChargeCallable callable = new InsertStatementOfChargeCallable(this, statementOfCharges);
        return CoroutinesRoom.execute(db, true, callable, $completion);
    }

    @Override
    public final Object tryInsertAll(List statementsOfCharges, Continuation $completion) {
        InsertStatementsOfChargesCallable callable = new InsertStatementsOfChargesCallable(this, statementsOfCharges);
        return CoroutinesRoom.execute(db, true, callable, $completion);
    }

    @Override
    public final Object fallbackInsertOne(Object entity, Continuation $completion) {
        StatementOfChargesYearEntity statementOfCharges = (StatementOfChargesYearEntity) entity;
        DeleteStatementOfChargeCallable callable = new DeleteStatementOfChargeCallable(this, statementOfCharges);
        return CoroutinesRoom.execute(db, true, callable, $completion);
    }

    @Override
    public final Object fallbackInsertAll(List statementsOfCharges, Continuation $completion) {
        DeleteStatementsOfChargesCallable callable = new DeleteStatementsOfChargesCallable(this, statementsOfCharges);
        return CoroutinesRoom.execute(db, true, callable, $completion);
    }

    @Override
    public final Object upsertAll(List statementsOfCharges, Continuation $completion) {
        // The list is copied into an ArrayList, so any List implementation is accepted.
        DaoDispatchFunction function = new DaoDispatchFunction(this, new ArrayList(statementsOfCharges), 12);
        // withTransaction runs the dispatch function as one transaction, so either every entity in
        // the copy is written or, if it throws, none is.
        return RoomDatabaseKt.withTransaction(db, function, $completion);
    }

    @Override
    public final void deleteStatementsOfChargesNotIn(java.util.List<String> allStatementsIds) {
        RoomDatabase db = this.db;
        // Builds the statement with one placeholder per id inside the IN clause
        final SupportSQLiteStatement _stmt = MobileNumberVerificationHelpers.compileSqlStatement(new ArrayList<>(allStatementsIds),
                MobileNumberVerificationHelpers.beginSqlBuilder(db,
                "DELETE FROM account_statement_of_charges where year not in ("), ")", db);
        // SQLite bind indexes start at 1, and values are bound in list order to match the
        // placeholders built from the same list. Each value is compared against the year column.
        int _argIndex = 1;
        for (String _item : allStatementsIds) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final Flow observeStatementsOfCharges() {
        final String _sql = "SELECT `account_statement_of_charges`.`year` AS `year`, `account_statement_of_charges`.`filename` AS `filename` FROM account_statement_of_charges";
        // No arguments are declared because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Flow re-runs the query whenever Room reports a change to
        // account_statement_of_charges. The false flag means the read is not wrapped in a
        // transaction.
        return CoroutinesRoom.createFlow(db, false, new String[] {"account_statement_of_charges"}, new StatementOfChargesQuery(this, _statement));
    }
}
