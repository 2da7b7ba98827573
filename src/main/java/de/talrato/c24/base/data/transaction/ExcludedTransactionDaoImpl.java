/*
 * Implements the excluded-transaction DAO on Room. The constructor builds its statement and
 * adapter objects once, and each suspending method wraps a dedicated Callable, given this DAO so
 * it can read those fields, in CoroutinesRoom.execute. Every suspend entry point passes true as
 * inTransaction, so Room runs the callable on its transaction executor. The one blocking method,
 * markTransactionSeenById, drives the shared delete-by-id statement directly and must not run
 * inside a suspending transaction.
 */
package de.talrato.c24.base.data.transaction;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ExcludedTransactionDaoImpl extends SeenTransactionDao {
    public final RoomDatabase database;

    public final ExcludedTransactionInsertAdapter insertAdapter;

    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;
    public final ConverterUtils dateConverter = new ConverterUtils();

    public final ExcludedTransactionUpdateAdapter seenInsertAdapter;

    public final DeleteAllExcludedTransactionsQuery alwaysDeleteAll;

    public final DeleteExcludedTransactionByIdQuery seenDeleteAdapter;

    public ExcludedTransactionDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ExcludedTransactionInsertAdapter(this, database);
        new ExcludedTransactionDeleteAdapter(this, database);
        this.seenInsertAdapter = new ExcludedTransactionUpdateAdapter(this, database);
        this.seenDeleteAdapter = new DeleteExcludedTransactionByIdQuery(this, database);
        this.alwaysDeleteAll = new DeleteAllExcludedTransactionsQuery(this, database);
    }

    /**
     * The cast makes a non-ExcludedTransactionEntity argument throw ClassCastException before any
     * database work; the continuation receives the row id from InsertExcludedTransactionCallable.
     */
    @Override
    public final Object tryInsertOne(Object transactionDao, Continuation continuation) {
        ExcludedTransactionEntity entity = (ExcludedTransactionEntity) transactionDao;
        return CoroutinesRoom.execute(database,
                true, new InsertExcludedTransactionCallable(this, entity), continuation);
    }

    /**
     * The raw list is handed on unchecked; the callable returns one row id per element, in list
     * order.
     */
    @Override
    public final Object tryInsertAll(List transactionDao, Continuation continuation) {
        return CoroutinesRoom.execute(database,
                true, new InsertExcludedTransactionsCallable(this, transactionDao), continuation);
    }

    /**
     * Runs ExcludedTransactionDeleteCallable for the cast entity.
     */
    @Override
    public final Object fallbackInsertOne(Object transactionDao, Continuation continuation) {
        ExcludedTransactionEntity entity = (ExcludedTransactionEntity) transactionDao;
        return CoroutinesRoom.execute(database, true, new ExcludedTransactionDeleteCallable(this, entity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List transactionDao, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new ExcludedTransactionDeleteAllCallable(this, transactionDao), continuation);
    }

    /**
     * Runs DeleteAllSeenTransactionsCallable with this DAO, and the continuation receives whatever
     * that callable returns.
     */
    @Override
    public final Object getSeenTransactionIds(Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteAllSeenTransactionsCallable(this), continuation);
    }

    /**
     * The ids list passes unchanged into DeleteNonKmTransactionsCallable.
     */
    @Override
    public final Object insertSeenTransactions(List ids, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteNonKmTransactionsCallable(this, ids), continuation);
    }

    /**
     * The ids list passes unchanged into DeleteKmTransactionsCallable.
     */
    @Override
    public final Object deleteSeenTransactions(List ids, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteKmTransactionsCallable(this, ids), continuation);
    }

    @Override
    public final void markTransactionSeenById(String transactionId) {
        RoomDatabase db = this.database;
        // Room throws here if the caller is inside a suspending transaction, because a blocking
        // transaction started there could deadlock.
        db.assertNotSuspendingTransaction();
        DeleteExcludedTransactionByIdQuery key = this.seenDeleteAdapter;
        SupportSQLiteStatement query = key.acquire();
        // The id is bound as text to the single placeholder of "WHERE id = ?".
        query.bindString(1, transactionId);
        try {
            db.beginTransaction();
            try {
                query.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Release returns the statement for reuse whether or not the delete succeeded.
            key.release(query);
        }
    }
}
