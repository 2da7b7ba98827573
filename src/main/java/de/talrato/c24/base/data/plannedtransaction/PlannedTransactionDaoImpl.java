/*
 * Implements the planned-transaction DAO on a Room database: the constructor builds the shared
 * insert, update and delete helpers once, and every method either routes through them or builds
 * its own query. Suspending writes wrap a Callable from this package in CoroutinesRoom.execute, or
 * a DaoCallDispatcher in withTransaction, while the delete methods run blocking statements in
 * explicit transactions. The two list readers share one SQL text and hand it to a loader that Room
 * re-runs whenever planned_transactions changes. The helpers keep a reference back to this DAO and
 * read the database and adapters from its fields.
 */
package de.talrato.c24.base.data.plannedtransaction;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PlannedTransactionDaoImpl extends PlannedTransactionDao {
    /**
     * Pooled statement for deleteByAccountNumber; each acquire must be paired with a release.
     */
    public final DeleteByAccountNumberStatement deleteByAccountNumberStatement;

    public final DeleteByIdStatement deleteByIdStatement;

    public final RoomDatabase database;

    /**
     * Used by the insert callables; its SQL skips rows that hit a constraint conflict.
     */
    public final TransactionInsertAdapter insertAdapter;

    /**
     * Used by the update callables; it matches rows on their id.
     */
    public final TransactionUpdateAdapter updateAdapter;

    public final DatabaseConverters converter;

    public PlannedTransactionDaoImpl(@NonNull RoomDatabase database) {
        this.converter = DatabaseConverters.INSTANCE;
        this.database = database;
        this.insertAdapter = new TransactionInsertAdapter(
            this,
            database
        );
        new TransactionDeleteAdapter(this, database);
        this.updateAdapter = new TransactionUpdateAdapter(
            this,
            database
        );
        this.deleteByIdStatement = new DeleteByIdStatement(this, database);
        this.deleteByAccountNumberStatement =
            new DeleteByAccountNumberStatement(this, database);
    }

    /**
     * Runs MultipleUpdateCallable, so the list is applied as UPDATEs by id in one transaction; an
     * entity with no matching row changes nothing.
     */
    @Override
    public Object fallbackInsertAll(final List objList, final Continuation continuation) {
        return CoroutinesRoom.execute(
            this.database,
            true,
            new MultipleUpdateCallable(this, objList),
            continuation
        );
    }

    @Override
    public Object fallbackInsertOne(final Object objObject, final Continuation continuation) {
        final PlannedTransactionEntity obj = (PlannedTransactionEntity) objObject;
        return CoroutinesRoom.execute(this.database, true, new SingleUpdateCallable(this, obj), continuation);
    }

    @Override
    public Object insertAll(final List objList, final Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new DaoCallDispatcher(this, objList, 19), continuation);
    }

    @Override
    public Object insertOne(final Object objObject, final Continuation continuation) {
        final PlannedTransactionEntity obj = (PlannedTransactionEntity) objObject;
        return RoomDatabaseKt.withTransaction(this.database, new DaoCallDispatcher(this, obj, 20), continuation);
    }

    @Override
    public Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(
            this.database,
            true,
            new InsertTransactionsCallable(this, list),
            continuation
        );
    }

    @Override
    public Object tryInsertOne(Object plannedTransactionEntityObject, Continuation continuation) {
        final PlannedTransactionEntity plannedTransactionEntity = (PlannedTransactionEntity) plannedTransactionEntityObject;
        return CoroutinesRoom.execute(
            this.database,
            true,
            new InsertTransactionCallable(this, plannedTransactionEntity),
            continuation
        );
    }

    @Override
    public void deleteAccountNumbersNotIn(List<String> list) {
        StringBuilder beginSqlBuilder = MobileNumberVerificationHelpers.beginSqlBuilder(
            this.database,
            "DELETE from planned_transactions WHERE account_number not in ("
        );
        StringUtil.appendPlaceholders(beginSqlBuilder, list.size());
        beginSqlBuilder.append(")");
        SupportSQLiteStatement compileStatement = this.database.compileStatement(beginSqlBuilder.toString());
        int i = 1;
        for (String accountNumber : list) {
            compileStatement.bindString(i, accountNumber);
            i++;
        }
        // The statement is compiled and bound before the transaction starts; only its execution
        // runs inside it, so a failure rolls back the delete.
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteIdsNotIn(List<String> list) {
        StringBuilder beginSqlBuilder = MobileNumberVerificationHelpers.beginSqlBuilder(
            this.database,
            "DELETE from planned_transactions WHERE id not in ("
        );
        StringUtil.appendPlaceholders(beginSqlBuilder, list.size());
        beginSqlBuilder.append(")");
        SupportSQLiteStatement compileStatement = this.database.compileStatement(beginSqlBuilder.toString());
        int i = 1;
        for (String id : list) {
            compileStatement.bindString(i, id);
            i++;
        }
        this.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object findById(final String id, final Continuation<? super PlannedTransactionEntity> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT * FROM planned_transactions WHERE id = ?", 1);
        query.bindString(1, id);
        return CoroutinesRoom.execute(
            this.database,
            false,
            DBUtil.createCancellationSignal(),
            new TransactionByIdQuery(this, query),
            continuation
        );
    }

    @Override
    public Flow<List<PlannedTransactionEntity>> observeAllTransactions() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT `planned_transactions`.`id` AS `id`, `planned_transactions`.`recipient` AS `recipient`, `planned_transactions`.`iban` AS `iban`, `planned_transactions`.`bic` AS `bic`, `planned_transactions`.`account_number` AS `account_number`, `planned_transactions`.`subject` AS `subject`, `planned_transactions`.`amount` AS `amount`, `planned_transactions`.`interval` AS `interval`, `planned_transactions`.`start_date` AS `start_date`, `planned_transactions`.`end_date` AS `end_date`, `planned_transactions`.`next_execution_date` AS `next_execution_date`, `planned_transactions`.`last_executed_on` AS `last_executed_on` FROM planned_transactions ORDER BY next_execution_date ASC",
            0
        );
        return CoroutinesRoom.createFlow(
            this.database,
            false,
            new String[]{"planned_transactions"},
            new TransactionListLoader(this, query)
        );
    }

    @Override
    public LiveData<List<PlannedTransactionEntity>> liveAllTransactions() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT `planned_transactions`.`id` AS `id`, `planned_transactions`.`recipient` AS `recipient`, `planned_transactions`.`iban` AS `iban`, `planned_transactions`.`bic` AS `bic`, `planned_transactions`.`account_number` AS `account_number`, `planned_transactions`.`subject` AS `subject`, `planned_transactions`.`amount` AS `amount`, `planned_transactions`.`interval` AS `interval`, `planned_transactions`.`start_date` AS `start_date`, `planned_transactions`.`end_date` AS `end_date`, `planned_transactions`.`next_execution_date` AS `next_execution_date`, `planned_transactions`.`last_executed_on` AS `last_executed_on` FROM planned_transactions ORDER BY next_execution_date ASC",
            0
        );
        return this.database.getInvalidationTracker().createLiveData(
            new String[]{"planned_transactions"},
            new TransactionListObserver(this, query)
        );
    }

    @Override
    public void deleteByAccountNumber(final String accountNumber) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.deleteByAccountNumberStatement.acquire();
        acquire.bindString(1, accountNumber);
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Runs even when the delete throws, so the pooled statement is returned for reuse.
            this.deleteByAccountNumberStatement.release(acquire);
        }
    }

    @Override
    public void deleteById(final String id) {
        // Same acquire, bind, execute and release sequence as deleteByAccountNumber, keyed on id.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = this.deleteByIdStatement.acquire();
        acquire.bindString(1, id);
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByIdStatement.release(acquire);
        }
    }
}
