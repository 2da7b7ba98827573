/*
 * Implements the seen-transaction DAO on Room. The constructor creates the insert and update
 * adapters, and each suspending insert method casts its argument where needed and wraps a Callable
 * in CoroutinesRoom.execute with inTransaction true. insertAll instead runs a DaoCallDispatcher
 * inside Room's withTransaction. loadExcludedTransactions reads every id in seen_transactions as a
 * cancellable query that does not run in a transaction.
 */
package de.talrato.c24.base.data.transaction;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class SeenTransactionDaoImpl extends ExcludedTransactionDao {
    public final RoomDatabase database;

    public final SeenTransactionInsertAdapter insertAdapter;

    public final SeenTransactionUpdateAdapter excludedTransactionDao;

    public SeenTransactionDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SeenTransactionInsertAdapter(this, database);
        new SeenTransactionDeleteAdapter(this, database);
        this.excludedTransactionDao = new SeenTransactionUpdateAdapter(this, database);
    }

    @Override
    public final Object tryInsertOne(Object seenTransactionDao, Continuation continuation) {
        // A non-SeenTransactionEntity argument fails at this cast before any work is scheduled.
        SeenTransactionEntity entity = (SeenTransactionEntity) seenTransactionDao;
        return CoroutinesRoom.execute(database, true, new SeenTransactionInsertCallable(this, entity), continuation);
    }

    @Override
    public final Object tryInsertAll(List seenTransactionDao, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new SeenTransactionInsertListCallable(this, seenTransactionDao), continuation);
    }

    /**
     * Runs ExcludedTransactionInsertCallable with this DAO and the cast entity.
     */
    @Override
    public final Object fallbackInsertOne(Object seenTransactionDao, Continuation continuation) {
        SeenTransactionEntity entity = (SeenTransactionEntity) seenTransactionDao;
        return CoroutinesRoom.execute(database, true, new ExcludedTransactionInsertCallable(this, entity), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List seenTransactionDao, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new ExcludedTransactionInsertListCallable(this, seenTransactionDao), continuation);
    }

    @Override
    public final Object insertAll(List transactions, Continuation continuation) {
        DaoCallDispatcher daoCallDispatcher = new DaoCallDispatcher(this,
                transactions, 27);
        // withTransaction runs the dispatcher as a suspending block in one transaction, so all DAO
        // calls it makes commit or roll back together.
        return RoomDatabaseKt.withTransaction(database, daoCallDispatcher, continuation);
    }

    @Override
    public final Object loadExcludedTransactions(Continuation dateFrom) {
        // Declared with 0 arguments because the SQL has no placeholders.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT `seen_transactions`.`id` AS `id` FROM seen_transactions", 0);
        // This signal lets Room interrupt the query when the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        final Callable callable;
        callable = new SeenTransactionIdsQuery(this, sql);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, dateFrom);
    }
}
