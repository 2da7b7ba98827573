/*
 * Room DAO for the budget_overview table, built around one RoomDatabase and the adapters created
 * from it. The two tryInsert methods insert through insertAdapter, and the two fallback methods
 * write through updateAdapter instead. Each of these four runs its callable through
 * CoroutinesRoom.execute with the transaction flag set, suspending the caller until the callable
 * finishes. insertOne runs an OverdraftDaoInvoker inside RoomDatabaseKt.withTransaction, and
 * observeAll exposes the table as a Flow.
 */
package de.talrato.c24.insights.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;
import de.talrato.c24.insights.data.ContractJsonConverter;
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

public final class BudgetOverviewDaoImpl extends BudgetOverviewDao {
    public final ContractJsonConverter budgetConverter = new ContractJsonConverter();
    public final RoomDatabase database;
    /**
     * Public so the callables in this package can reach it from their call() methods.
     */
    public final BudgetOverviewInsertAdapter insertAdapter;
    public final BudgetOverviewUpdateAdapter updateAdapter;

    public BudgetOverviewDaoImpl(@androidx.annotation.NonNull RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new BudgetOverviewInsertAdapter(this, __db);
        new BudgetOverviewDeleteAdapter(this, __db);
        this.updateAdapter = new BudgetOverviewUpdateAdapter(this, __db);
    }

    @Override
    public final Object tryInsertOne(Object budgetOverviewEntity, Continuation $completion) {
        // The cast requires a BudgetOverviewEntity; any other object fails here with
        // ClassCastException before anything is scheduled.
        return CoroutinesRoom.execute(this.database, true, new BudgetInsertCallable3(this, (BudgetOverviewEntity) budgetOverviewEntity), $completion);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new BudgetInsertListCallable(this, list), $completion);
    }

    @Override
    public final Object fallbackInsertOne(Object budgetOverviewEntity, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new BudgetUpdateCallable(this, (BudgetOverviewEntity) budgetOverviewEntity), $completion);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new BudgetUpdateListCallable(this, list), $completion);
    }

    @Override
    public final Object insertOne(Object budgetOverviewEntity, Continuation $completion) {
        // The invoker runs inside a suspending Room transaction, so its database work commits or
        // rolls back as one unit.
        return RoomDatabaseKt.withTransaction(this.database, new OverdraftDaoInvoker(this, (BudgetOverviewEntity) budgetOverviewEntity, 19), $completion);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeAll() {
        // LIMIT 1 means the flow carries at most one row; the explicit aliases keep each column
        // name identical to its table column.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `budget_overview`.`id` AS `id`, `budget_overview`.`totalAmountSpending` AS `totalAmountSpending`, `budget_overview`.`totalAmountRemaining` AS `totalAmountRemaining`, `budget_overview`.`budgets` AS `budgets` FROM budget_overview LIMIT 1", 0);
        // Listing budget_overview makes Room re-run the query and emit again after writes to that
        // table; false means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"budget_overview"}, new BudgetOverviewCallable(this, _statement));
    }
}
