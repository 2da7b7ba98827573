/*
 * Implements the scheduled-transaction DAO on one Room database. Blocking methods run their SQL
 * directly on the calling thread, while the methods taking a Continuation wrap their work in a
 * Callable and hand it to CoroutinesRoom. Queries are exposed as a Flow or LiveData that re-run
 * whenever scheduled_transactions is invalidated. The constructor builds the insert and update
 * adapters and the shared statements once, and those adapters and the callables reach back into
 * this instance for __db, the insert adapter and the converters. Each write wraps its SQL in
 * begin, setTransactionSuccessful and end, so a failure rolls back.
 */
package de.talrato.c24.base.data.banking.scheduledTransaction;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import de.talrato.c24.base.data.transaction.TransactionType;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import androidx.room.util.StringUtil;

public final class ScheduledTransactionDao2 extends ScheduledTransactionDao {
    /**
     * Read by the insert and update adapters as well as the queries here when turning enums into
     * stored strings.
     */
    public final DatabaseConverters enumConverters = DatabaseConverters.INSTANCE;
    public final RoomDatabase __db;
    /**
     * Shared by InsertTransactionCallable and InsertTransactionsCallable, so every insert path
     * uses the same INSERT OR IGNORE statement.
     */
    public final ScheduledTransactionInsertAdapter __insertAdapterOfScheduledTransactionEntity;
    public final ScheduledTransactionUpdateAdapter __updateAdapterOfScheduledTransactionEntity;
    public final DeleteAllStatement __preparedStmtOfDeleteAll;
    public final UpdateRecipientStatement __preparedStmtOfUpdateRecipient;
    public final DeleteByAccountStatement __preparedStmtOfDeleteByAccount;
    public final DeleteByIdStatement __preparedStmtOfDeleteById;
    /**
     * Read by the adapters when turning dates into the long values stored in the four date
     * columns.
     */
    public final ConverterUtils dateConverters = new ConverterUtils();

    /**
     * Every adapter and statement is bound to _db, so all of them must be created with the same
     * database this DAO wraps.
     */
    public ScheduledTransactionDao2(@NonNull final RoomDatabase _db) {
        this.__db = _db;
        this.__insertAdapterOfScheduledTransactionEntity = new ScheduledTransactionInsertAdapter(this, _db);
        new ScheduledTransactionDeleteAdapter(this, _db);
        this.__updateAdapterOfScheduledTransactionEntity = new ScheduledTransactionUpdateAdapter(this, _db);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(this, _db);
        this.__preparedStmtOfUpdateRecipient = new UpdateRecipientStatement(this, _db);
        this.__preparedStmtOfDeleteByAccount = new DeleteByAccountStatement(this, _db);
        this.__preparedStmtOfDeleteById = new DeleteByIdStatement(this, _db);
    }

    @Override
    public final void deleteByAccount(final String s) {
        // This method blocks the calling thread; Room throws here if that thread is inside a
        // suspending withTransaction block.
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one if it is already in use.
        // The outer finally releases it even when the delete throws.
        final SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByAccount.acquire();
        acquire.bindString(1, s);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            }
            finally {
                this.__db.endTransaction();
            }
        }
        finally {
            this.__preparedStmtOfDeleteByAccount.release(acquire);
        }
    }

    @Override
    public final void deleteByIds(final List list) {
        final RoomDatabase database = this.__db;
        final StringBuilder builder = MobileNumberVerificationHelpers.beginSqlBuilder(database, "DELETE FROM scheduled_transactions WHERE `id` NOT IN (");
        // Adds one placeholder per id, so the number of bind calls below matches the SQL.
        androidx.room.util.StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        final String string = builder.toString();
        final SupportSQLiteStatement compileStatement = database.compileStatement(string);
        final Iterator<String> iterator = list.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            compileStatement.bindString(index, iterator.next());
            ++index;
        }
        database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public final Flow queryByIds(final List list) {
        final StringBuilder builder = StringUtil.newStringBuilder().append("SELECT * FROM scheduled_transactions WHERE internal_transaction_type IN (");
        final int size = list.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(") AND next_execution IS NOT NULL ORDER BY next_execution ASC");
        final String string = builder.toString();
        RoomSQLiteQuery.Companion.getClass();
        // The size reserves that many argument slots in the pooled query, matching the
        // placeholders appended above.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(string, size);
        final Iterator<TransactionType> iterator = list.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            final TransactionType transactionType = iterator.next();
            this.enumConverters.getClass();
            final String transactionTypeToName = DatabaseConverters.INSTANCE.fromTransactionType(transactionType);
            // A type the converter maps to null is bound as SQL NULL. A NULL in an IN list never
            // makes the test true, so that type matches no rows.
            if (transactionTypeToName == null) {
                query.bindNull(index);
            }
            else {
                query.bindString(index, transactionTypeToName);
            }
            ++index;
        }
        // Room runs QueryAllCallable with the bound query when the Flow is collected, then again
        // each time the invalidation tracker reports a change to scheduled_transactions.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "scheduled_transactions" }, new QueryAllCallable(this, query));
    }

    @Override
    public final LiveData observeByIds(final List list) {
        // Builds the same SQL and bindings as queryByIds, but returns LiveData instead of a Flow.
        final StringBuilder builder = StringUtil.newStringBuilder().append("SELECT * FROM scheduled_transactions WHERE internal_transaction_type IN (");
        final int size = list.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, size);
        builder.append(") AND next_execution IS NOT NULL ORDER BY next_execution ASC");
        final String string = builder.toString();
        RoomSQLiteQuery.Companion.getClass();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(string, size);
        final Iterator<TransactionType> iterator = list.iterator();
        int index = 1;
        while (iterator.hasNext()) {
            final TransactionType transactionType = iterator.next();
            this.enumConverters.getClass();
            final String transactionTypeToName = DatabaseConverters.INSTANCE.fromTransactionType(transactionType);
            if (transactionTypeToName == null) {
                query.bindNull(index);
            }
            else {
                query.bindString(index, transactionTypeToName);
            }
            ++index;
        }
        // The LiveData is lazy: QueryListCallable runs only while it has an active observer, and
        // runs again on each invalidation of scheduled_transactions.
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "scheduled_transactions" }, new QueryListCallable(this, query));
    }

    @Override
    public final Object tryInsertOne(final Object o1, final Continuation continuation) {
        final ScheduledTransactionEntity2 scheduledTransactionEntity2 = (ScheduledTransactionEntity2) o1;
        return CoroutinesRoom.execute(this.__db, true, new InsertTransactionCallable(this, scheduledTransactionEntity2), continuation);
    }

    @Override
    public final Object tryInsertAll(final List list, final Continuation continuation) {
        // Returns the list of row ids from InsertTransactionsCallable, which inserts every row in
        // one transaction.
        return CoroutinesRoom.execute(this.__db, true, new InsertTransactionsCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(final Object o1, final Continuation continuation) {
        final ScheduledTransactionEntity2 scheduledTransactionEntity2 = (ScheduledTransactionEntity2) o1;
        return CoroutinesRoom.execute(this.__db, true, new HandleTransactionCallable(this, scheduledTransactionEntity2), continuation);
    }

    @Override
    public final Object fallbackInsertAll(final List list, final Continuation continuation) {
        // Uses the same dispatch as tryInsertAll, but the work is done by HandleMultipleCallable.
        return CoroutinesRoom.execute(this.__db, true, new HandleMultipleCallable(this, list), continuation);
    }

    @Override
    public final Object insertAll(final List list, final Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.__db, new DaoCallDispatcher(this, list, 4), continuation);
    }

    @Override
    public final Object deleteAll(final Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteAllCallable(this), continuation);
    }

    @Override
    public final Object deleteById(final String s, final Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteByIdCallable(this, s), continuation);
    }

    @Override
    public final Object insertAll2(final List list, final Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteNonKmTransactions(this, list), continuation);
    }

    @Override
    public final Object upsertAll2(final List list, final Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteKmTransactions(this, list), continuation);
    }

    @Override
    public final Object getById(final String s, final Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM scheduled_transactions WHERE `id` = ?", 1);
        query.bindString(1, s);
        return CoroutinesRoom.execute(this.__db, false, androidx.room.util.DBUtil.createCancellationSignal(), new QueryFirstCallable(this, query), continuation);
    }

    @Override
    public final Object deleteByKeys(final String s, final String s2, final Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteByKeysCallable(this, s, s2), continuation);
    }
}
