/*
 * Room DAO for the contract_transactions table. The inserts, the fallback updates and insertOne
 * suspend through CoroutinesRoom.execute or RoomDatabaseKt.withTransaction. Each runs a small
 * callable that reads this DAO's public database and adapter fields. clearAll is the one blocking
 * method, and observeByCategoryId streams query results as a Flow. The shared DatabaseConverters
 * instance is held here so the update adapter can reach it while binding.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.insights.data.contracts.data.ContractTransactionsEntity;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

public final class ContractTransactionDaoImpl extends ContractTransactionDao {
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;
    public final RoomDatabase database;
    public final ContractTransactionInsertAdapter insertAdapter;
    public final ContractTransactionUpdateAdapter updateAdapter;
    /**
     * A shared compiled statement that every clearAll call reuses instead of compiling the delete
     * again.
     */
    public final ContractTransactionDeleteAllQuery deleteAllStatement;

    public ContractTransactionDaoImpl(@androidx.annotation.NonNull RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new ContractTransactionInsertAdapter(this, __db);
        new ContractTransactionDeleteAdapter(this, __db);
        this.updateAdapter = new ContractTransactionUpdateAdapter(this, __db);
        this.deleteAllStatement = new ContractTransactionDeleteAllQuery(this, __db);
    }

    @Override
    public final Object tryInsertOne(Object contractTransactionsEntity, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new ContractInsertCallable(this, (ContractTransactionsEntity) contractTransactionsEntity), $completion);
    }

    @Override
    public final Object tryInsertAll(List contracts, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new ContractInsertListCallable(this, contracts), $completion);
    }

    @Override
    public final Object fallbackInsertOne(Object contractTransactionsEntity, Continuation $completion) {
        // Updates the row with the entity's id through ContractUpdateCallable and the update
        // adapter, instead of inserting.
        return CoroutinesRoom.execute(this.database, true, new ContractUpdateCallable(this, (ContractTransactionsEntity) contractTransactionsEntity), $completion);
    }

    @Override
    public final Object fallbackInsertAll(List contracts, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new HandleMultipleCallable2(this, contracts), $completion);
    }

    @Override
    public final Object insertOne(Object contractTransactionsEntity, Continuation $completion) {
        // The invoker runs inside a suspending Room transaction, so its database work commits or
        // rolls back as one unit.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, (ContractTransactionsEntity) contractTransactionsEntity, 24), $completion);
    }

    @Override
    public final void clearAll() {
        // Room throws when this blocking method is called from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        ContractTransactionDeleteAllQuery contractTransactionDeleteAllQuery = this.deleteAllStatement;
        // The outer finally returns the shared statement through release, even if the delete or
        // the transaction throws.
        SupportSQLiteStatement _stmt = contractTransactionDeleteAllQuery.acquire();
        try {
            // Room's beginTransaction throws on the main thread unless the database was built to
            // allow main-thread queries.
            this.database.beginTransaction();
            try {
                // Deletes every row of contract_transactions; the returned row count is not used.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            contractTransactionDeleteAllQuery.release(_stmt);
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeByCategoryId(String contractId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM contract_transactions WHERE contract_id = ?", 1);
        _statement.bindString(1, contractId);
        // The flow re-runs the query and emits again whenever a write invalidates
        // contract_transactions. From here on, the callable owns the bound statement.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"contract_transactions"}, new ContractTransactionsCallable(this, _statement));
    }
}
