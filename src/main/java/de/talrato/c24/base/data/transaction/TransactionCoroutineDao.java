/*
 * Provides Room write operations for seen-transaction entities, implementing the suspend methods
 * declared by TransactionBaseDao2 against one RoomDatabase. The try inserts route entities to
 * insertAdapter and return row ids, while the fallback inserts route them to deleteAdapter. Each
 * of these builds a small Callable that receives this DAO, reads its public database and adapter
 * fields, and runs on Room's write path through CoroutinesRoom.execute. insertAll instead runs a
 * DaoCallDispatcher inside RoomDatabaseKt.withTransaction.
 */
package de.talrato.c24.base.data.transaction;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;

/**
 * Writes seen transactions. Each suspend method passes CoroutinesRoom.execute a Callable that opens its own database
 * transaction.
 */
public final class TransactionCoroutineDao extends TransactionBaseDao2 {
    /**
     * Every Callable created here opens its transaction on this instance through dao.database.
     */
    public final RoomDatabase database;

    public final SeenTransactionInsertAdapter2 insertAdapter;

    /**
     * Used by HandleTransactionItemCallable and HandleTransactionBatchCallable, via handle and
     * handleMultiple.
     */
    public final SeenTransactionUpdateAdapter2 deleteAdapter;

    public TransactionCoroutineDao(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SeenTransactionInsertAdapter2(this, database);
        new SeenTransactionDeleteAdapter2(this, database);
        this.deleteAdapter = new SeenTransactionUpdateAdapter2(this, database);
    }

    @Override
    public Object tryInsertOne(Object transactionObject, Continuation $completion) {
        // The parameter is typed Object, so anything other than a SeenTransactionEntity fails here
        // with a ClassCastException before any database work starts.
        final SeenTransactionEntity transaction = (SeenTransactionEntity) transactionObject;
        return CoroutinesRoom.execute(database, true, new InsertTransactionItemCallable(this, transaction), $completion);
    }

    @Override
    public Object tryInsertAll(List transactions, Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new InsertTransactionBatchCallable(this, transactions), $completion);
    }

    @Override
    public Object fallbackInsertOne(Object transactionObject, Continuation $completion) {
        final SeenTransactionEntity transaction = (SeenTransactionEntity) transactionObject;
        return CoroutinesRoom.execute(database, true, new HandleTransactionItemCallable(this, transaction), $completion);
    }

    @Override
    public Object fallbackInsertAll(List transactions, Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new HandleTransactionBatchCallable(this, transactions), $completion);
    }

    /**
     * Unlike the other writes, insertAll goes through RoomDatabaseKt.withTransaction with a DaoCallDispatcher that holds
     * this DAO and the list.
     */
    @Override
    public Object insertAll(List transactions, Continuation $completion) {
        // withTransaction suspends until it holds a transaction, runs the dispatcher inside it,
        // and rolls everything back if the dispatcher throws. Whatever the dispatcher does with
        // the list therefore commits as one unit.
        DaoCallDispatcher daoCallDispatcher = new DaoCallDispatcher(this, transactions, 26);
        return RoomDatabaseKt.withTransaction(database, daoCallDispatcher, $completion);
    }
}
