/*
 * Room-backed store for monthly cashback transactions in the new_cashback_transactions table. Each
 * try/fallback write method hands a callable to CoroutinesRoom.execute with the in-transaction
 * flag set. saveCategoryMapping prunes a month's rows synchronously on the calling thread.
 * pagedTransactions builds a paging source over one month joined with its categories. The insert
 * and update adapters read the converter fields through the back-reference they receive in their
 * constructors.
 */
package de.talrato.c24.account.data.cashback;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.transaction.CashbackMonthlyTransactionEntity;
import de.talrato.c24.base.database.DatabaseConverters;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CashbackDatabaseImpl extends CashbackDatabase {
    /**
     * Converter objects used by the insert and update adapters when binding enum, map and date
     * fields.
     */
    public final DatabaseConverters converters = DatabaseConverters.INSTANCE;
    public final RoomDatabase database;
    public final RoomDatabase __db;
    public final CashbackTransactionInsertAdapter insertAdapter;
    public final ConverterUtils timestampConverters = new ConverterUtils();
    public final CashbackTransactionUpdateAdapter updateAdapter;
    public final CashbackTransactionClearAdapter clearAdapter;

    public CashbackDatabaseImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.__db = roomDatabase;
        this.insertAdapter = new CashbackTransactionInsertAdapter(this, roomDatabase);
        new CashbackTransactionDeleteAdapter(this, roomDatabase);
        this.updateAdapter = new CashbackTransactionUpdateAdapter(this, roomDatabase);
        this.clearAdapter = new CashbackTransactionClearAdapter(this, roomDatabase);
    }

    @Override
    public final Object tryInsertOne(Object obj, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CashbackInsertCallable(this, (CashbackMonthlyTransactionEntity) obj), continuation);
    }

    @Override
    public final Object tryInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new CashbackInsertListCallable(this, list), continuation);
    }

    @Override
    public final Object fallbackInsertOne(Object obj, Continuation continuation) {
        // The single-item fallback rewrites the existing row through CashbackDeleteCallable, which
        // runs the update adapter instead of inserting.
        return CoroutinesRoom.execute(this.database, true, new CashbackDeleteCallable(this, (CashbackMonthlyTransactionEntity) obj), continuation);
    }

    @Override
    public final Object fallbackInsertAll(List list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteTotalPointsListCallable(this, list), continuation);
    }

    @Override
    public final Object insertAll(List list, Continuation continuation) {
        RoomDatabase roomDatabase = this.database;
        // DaoDispatchFunction runs inside RoomDatabaseKt.withTransaction, so every write it makes
        // for the list commits together or rolls back together.
        DaoDispatchFunction daoDispatchFunction = new DaoDispatchFunction(this, list, 4);
        return RoomDatabaseKt.withTransaction(roomDatabase, daoDispatchFunction, continuation);
    }

    @Override
    public final Object getMonthlyPoints(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteAllTotalPointsCallable(this), continuation);
    }

    @Override
    public final void saveCategoryMapping(String monthId, List list) {
        RoomDatabase roomDatabase = this.database;
        // Builds a DELETE for the month's rows whose id is not in the list; one placeholder is
        // appended per id, so three ids give NOT IN (?,?,?).
        StringBuilder beginSqlBuilder = MobileNumberVerificationHelpers.beginSqlBuilder(roomDatabase, "DELETE FROM new_cashback_transactions WHERE monthId = ? AND `id` NOT IN (");
        // With an empty list the clause becomes NOT IN (), which SQLite accepts and which matches
        // every row of that month.
        androidx.room.util.StringUtil.appendPlaceholders(beginSqlBuilder, list.size());
        beginSqlBuilder.append(")");
        SupportSQLiteStatement compileStatement = roomDatabase.compileStatement(beginSqlBuilder.toString());
        compileStatement.bindString(1, monthId);
        // Index 1 holds monthId, so the list ids bind from index 2 upward in list order; the
        // elements must be Strings or the loop's cast fails.
        int i = 2;
        for (String next : (List<String>) list) {
            compileStatement.bindString(i, next);
            i++;
        }
        // The delete runs in its own transaction; if executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        roomDatabase.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final TransactionWithCategoryPagingSource pagedTransactions(String monthId) {
        // The left outer join keeps transactions that have no matching category, with the four
        // category columns then null; rows come newest booking_date first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT new_cashback_transactions.*, transaction_category.main_category as main_category, transaction_category.sub_category as sub_category, transaction_category.icon_code as icon_code, transaction_category.icon_style as icon_style FROM new_cashback_transactions left outer join transaction_category on new_cashback_transactions.category_id = transaction_category.category_id WHERE monthId=? ORDER BY booking_date DESC", 1);
        query.bindString(1, monthId);
        // The paging source receives the bound query, the database and the names of both tables
        // the query reads.
        return new TransactionWithCategoryPagingSource(this, query, this.database, new String[]{"new_cashback_transactions", "transaction_category"});
    }
}
