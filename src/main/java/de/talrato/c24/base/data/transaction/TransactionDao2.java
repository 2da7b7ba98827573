/*
 * Handles data access for account_detail_transactions in a Room database, joined with
 * transaction_category and seen_transactions for reads. Writes are wrapped in Callables or
 * DaoCallDispatchers that receive this DAO and read database, insertAdapter and the shared
 * statements back from its public fields. They then run through CoroutinesRoom.execute or
 * RoomDatabaseKt.withTransaction on the caller's Continuation. Reads bind their arguments into a
 * RoomSQLiteQuery and hand it to a one-shot loader, a Flow, LiveData or a TransactionPagingSource;
 * the last three watch the three tables so they refresh on changes. deleteOutdated and
 * updateAllCategories build SQL with a variable number of placeholders and run blocking on the
 * calling thread inside their own transaction.
 */
package de.talrato.c24.base.data.transaction;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher;
import de.talrato.c24.base.database.DatabaseConverters;

public final class TransactionDao2 extends TransactionConverter {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Shared with every Callable, dispatcher and paging source built in this class; they open
     * their transactions or queries on it.
     */
    public final RoomDatabase database;

    /**
     * Read by InsertTransactionCallable3 and InsertTransactionsCallable3 to insert one entity or a
     * list and return the new row ids.
     */
    public final InsertAccountTransaction insertAdapter;

    public final AccountTransactionUpdateAdapter deleteAdapter;

    /**
     * Created once per DAO and kept in public fields so code given this DAO can acquire them.
     * SharedSQLiteStatement reuses one compiled statement across calls instead of recompiling the
     * SQL.
     */
    public final DeleteAllTransactionsStatement deleteAllStatement;

    public final DeleteOldTransactionsStatement deleteOldStatement;

    public final UpdateTransactionCategoryStatement updateCategoryStatement;

    public final DatabaseConverters dateConverter;

    /**
     * Converts a Date into the Long timestamp that deleteOutdated and the three transaction-list
     * queries bind for their booking_date comparisons.
     */
    public final ConverterUtils dateConverterUtil;

    /**
     * Each adapter and statement receives this DAO and the same database, so all of them work on
     * the database this DAO was created with.
     */
    public TransactionDao2(@NonNull final RoomDatabase database) {
        this.dateConverter = DatabaseConverters.INSTANCE;
        this.dateConverterUtil = new ConverterUtils();
        this.database = database;
        this.insertAdapter = new InsertAccountTransaction(this, database);
        new AccountTransactionDeleteAdapter(this, database);
        this.deleteAdapter = new AccountTransactionUpdateAdapter(this, database);
        this.deleteAllStatement = new DeleteAllTransactionsStatement(this, database);
        this.deleteOldStatement = new DeleteOldTransactionsStatement(this, database);
        this.updateCategoryStatement = new UpdateTransactionCategoryStatement(this, database);
    }

    @Override
    public Object tryInsertOne(Object transactionObject, Continuation $completion) {
        // The parameter is typed Object, so any value that is not an
        // AccountDetailTransactionEntity fails here with a ClassCastException before a transaction
        // is opened.
        final AccountDetailTransactionEntity transaction = (AccountDetailTransactionEntity) transactionObject;
        return CoroutinesRoom.execute(database, true,
                new InsertTransactionCallable3(this, transaction),
                $completion);
    }

    @Override
    public Object tryInsertAll(List transactions, Continuation $completion) {
        // The raw List is passed through unchecked, so its elements must be entities that
        // InsertAccountTransaction can insert; the result is the list of new row ids.
        return CoroutinesRoom.execute(database, true, new InsertTransactionsCallable3(this, transactions), $completion);
    }

    @Override
    public Object fallbackInsertOne(final Object transactionObject, final Continuation $completion) {
        final AccountDetailTransactionEntity transaction = (AccountDetailTransactionEntity) transactionObject;
        // Takes the same write path as tryInsertOne, but hands the entity to
        // InsertTransactionCallable2, which holds this DAO and reads its fields.
        return CoroutinesRoom.execute(database, true, new InsertTransactionCallable2(this, transaction), $completion);
    }

    @Override
    public Object fallbackInsertAll(final List transactions, final Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new InsertTransactionsCallable2(this, transactions), $completion);
    }

    /**
     * insertOne and insertAll go through RoomDatabaseKt.withTransaction with a DaoCallDispatcher rather than passing a
     * Callable to CoroutinesRoom.execute like the try and fallback inserts.
     */
    @Override
    public Object insertOne(final Object transactionObject, final Continuation $completion) {
        final AccountDetailTransactionEntity transaction = (AccountDetailTransactionEntity) transactionObject;
        // withTransaction suspends until it holds a transaction, runs the dispatcher inside it,
        // and rolls back if the dispatcher throws. The dispatcher receives this DAO and the single
        // entity.
        DaoCallDispatcher daoCallDispatcher = new DaoCallDispatcher(this, transaction, 23);
        return RoomDatabaseKt.withTransaction(database, daoCallDispatcher, $completion);
    }

    @Override
    public Object insertAll(final List transactions, final Continuation $completion) {
        // Same as insertOne, but the whole list goes to one dispatcher, so everything it writes
        // commits or rolls back together.
        DaoCallDispatcher daoCallDispatcher = new DaoCallDispatcher(this, transactions, 22);
        return RoomDatabaseKt.withTransaction(database, daoCallDispatcher, $completion);
    }

    @Override
    public Object deleteAll(Continuation $completion) {
        // Passing true runs the callable on Room's transaction path, as every write in this class
        // does; the reads further down pass false.
        return CoroutinesRoom.execute(database, true, new DeleteAllTransactionsCallable(this), $completion);
    }

    @Override
    public Object insertTransactions(final List transactions,
            final Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new DeleteAccountTransactionsNotIn(this, transactions), $completion);
    }

    @Override
    public Object updateAll(List transactions,
                            Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new DeleteKmAccountTransactionsNotIn(this, transactions), $completion);
    }

    @Override
    public void deleteOutdated(final Date oldestDate, final String accountNumber,
            final ArrayList<String> instructedIds) {
        // The finished WHERE clause keeps account_number = ? in front of one parenthesised OR
        // group. That group matches Local rows booked before oldestDate, Local rows whose
        // instructed_id is in the list, and every Remote row, so each of the three cases applies
        // to this account only.
        StringBuilder sql = MobileNumberVerificationHelpers.beginSqlBuilder(database,
                "\n        DELETE FROM account_detail_transactions\n        WHERE       account_number = ? AND\n        ((booking_date < ? AND source = 'Local')\n        OR (instructed_id in (");
        // one placeholder per instructed id
        androidx.room.util.StringUtil.appendPlaceholders(sql, instructedIds.size());
        // Closes the IN list and the instructed-id alternative; the trailing newlines and spaces
        // only format the SQL text.
        sql.append(") AND source = 'Local')").append("\n");
        // This closing parenthesis ends the OR group opened in the leading SQL text, which keeps
        // Remote rows of other accounts out of the delete.
        sql.append("        OR source = 'Remote')").append("\n");
        sql.append("    ");
        final String _sql = sql.toString();
        // Compiled on each call because the number of placeholders changes with the size of
        // instructedIds.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindString(_argIndex, accountNumber);
        // With two instructed ids the arguments are bound as follows: 1 is the account number, 2
        // is the timestamp, and 3 and 4 are the ids. This matches the order of the placeholders in
        // the SQL.
        _argIndex = 2;
        final Long _tmp = dateConverterUtil.toTimestamp(oldestDate);
        // When the timestamp is null, NULL is bound and booking_date < NULL is never true, so only
        // the instructed-id and Remote alternatives can delete rows.
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        for (final String _item : instructedIds) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The transaction starts only after binding. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back. The whole
        // method blocks the calling thread.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object deleteById(final int id, final Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new DeleteTransactionsByTypeCallable(this, id), $completion);
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeTransactions(final String accountNumber,
            final Date lastSeenDate) {
        // is_seen is 0 only for a transaction booked after lastSeenDate that has no
        // seen_transactions row with the same id. For example, with lastSeenDate at noon, an
        // unseen 13:00 booking gives 0, the same booking once present in seen_transactions gives
        // 1, and any booking at or before noon gives 1. The outer joins keep transactions without
        // a category, whose category columns come back NULL.
        final String _sql = "\n        SELECT          account_detail_transactions.*,\n                        transaction_category.main_category as main_category,\n                        transaction_category.sub_category as sub_category,\n                        transaction_category.icon_code as icon_code,\n                        transaction_category.icon_style as icon_style, \n                        CASE WHEN\n                            account_detail_transactions.booking_date > ? AND\n                            seen_transactions.id IS NULL\n                            THEN 0  -- Transaction not seen\n                            ELSE 1  -- Transaction seen\n                        END \n                        AS is_seen\n        FROM            account_detail_transactions \n        LEFT OUTER JOIN transaction_category \n                     ON account_detail_transactions.category_id = transaction_category.category_id\n        LEFT JOIN       seen_transactions\n                     ON account_detail_transactions.id = seen_transactions.id\n                  \n        WHERE           account_number=?\n        ORDER BY        sort_date DESC,\n                        booking_date DESC\n               ";
        // The 2 is the number of placeholders: the first takes the lastSeenDate timestamp and the
        // second the account number, in the order they appear in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null lastSeenDate binds NULL, so the CASE condition can never be true and every row
        // gets is_seen 1.
        final Long _tmp = dateConverterUtil.toTimestamp(lastSeenDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        _statement.bindString(_argIndex, accountNumber);
        // The Flow re-runs the query whenever any of the three listed tables changes, so a new
        // seen_transactions row or a category change emits a fresh list. The false means the query
        // is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"account_detail_transactions","transaction_category","seen_transactions"}, new PocketTransactionsCallable(this, _statement));
    }

    @Override
    public LiveData loadTransactionsPage(final String accountNumber, final Date lastSeenDate) {
        // Runs the same query with the same two arguments as observeTransactions; only the
        // observable wrapper differs.
        final String _sql = "\n        SELECT          account_detail_transactions.*,\n                        transaction_category.main_category as main_category,\n                        transaction_category.sub_category as sub_category,\n                        transaction_category.icon_code as icon_code,\n                        transaction_category.icon_style as icon_style, \n                        CASE WHEN\n                            account_detail_transactions.booking_date > ? AND\n                            seen_transactions.id IS NULL\n                            THEN 0  -- Transaction not seen\n                            ELSE 1  -- Transaction seen\n                        END \n                        AS is_seen\n        FROM            account_detail_transactions \n        LEFT OUTER JOIN transaction_category \n                     ON account_detail_transactions.category_id = transaction_category.category_id\n        LEFT JOIN       seen_transactions\n                     ON account_detail_transactions.id = seen_transactions.id\n                  \n        WHERE           account_number=?\n        ORDER BY        sort_date DESC,\n                        booking_date DESC\n               ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final Long _tmp = dateConverterUtil.toTimestamp(lastSeenDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        _statement.bindString(_argIndex, accountNumber);
        // The LiveData recomputes the query with its callable whenever the invalidation tracker
        // reports a change to one of the three tables while it is being observed.
        return database.getInvalidationTracker().createLiveData(new String[] {"account_detail_transactions","transaction_category","seen_transactions"}, new QueryTransactionsWithCategoryCallable(this, _statement));
    }

    @Override
    public TransactionPagingSource countTransactions(final String accountNumber,
            final Date lastSeenDate) {
        // The same query again, here given to TransactionPagingSource together with the database
        // and the tables it should watch for invalidation.
        final String _sql = "\n        SELECT          account_detail_transactions.*,\n                        transaction_category.main_category as main_category,\n                        transaction_category.sub_category as sub_category,\n                        transaction_category.icon_code as icon_code,\n                        transaction_category.icon_style as icon_style, \n                        CASE WHEN\n                            account_detail_transactions.booking_date > ? AND\n                            seen_transactions.id IS NULL\n                            THEN 0  -- Transaction not seen\n                            ELSE 1  -- Transaction seen\n                        END \n                        AS is_seen\n        FROM            account_detail_transactions \n        LEFT OUTER JOIN transaction_category \n                     ON account_detail_transactions.category_id = transaction_category.category_id\n        LEFT JOIN       seen_transactions\n                     ON account_detail_transactions.id = seen_transactions.id\n                  \n        WHERE           account_number=?\n        ORDER BY        sort_date DESC,\n                        booking_date DESC\n               ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final Long _tmp = dateConverterUtil.toTimestamp(lastSeenDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        _statement.bindString(_argIndex, accountNumber);
        return new TransactionPagingSource(this, _statement, database, new String[] {"account_detail_transactions","transaction_category","seen_transactions"});
    }

    @Override
    public Object getTransaction(final String id,
            final Continuation $completion) {
        final String _sql = "SELECT * FROM account_detail_transactions WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, id);
        // The cancellation signal lets Room abort the running query if the calling coroutine is
        // cancelled. Passing false means no transaction is opened for this read.
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new TransactionRowLoader(this, _statement), $completion);
    }

    @Override
    public Object getPagedTransactions(final String accountNumber,
            final Continuation $completion) {
        // Counts one account's rows; IntQueryCallable turns the single-column result into the
        // returned value.
        final String _sql = "SELECT Count(*) from account_detail_transactions WHERE account_number=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, accountNumber);
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new IntQueryCallable(this, _statement), $completion);
    }

    @Override
    public Object deleteTransaction(final String accountNumber,
            final Continuation $completion) {
        // Lists one account's transactions with their category columns, newest sort_date first,
        // without the is_seen column that the three queries above compute.
        final String _sql = "SELECT account_detail_transactions.*, transaction_category.main_category as main_category, transaction_category.sub_category as sub_category, transaction_category.icon_code as icon_code, transaction_category.icon_style as icon_style FROM account_detail_transactions left outer join transaction_category on account_detail_transactions.category_id = transaction_category.category_id WHERE account_number=? ORDER BY sort_date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, accountNumber);
        final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new AccountTransactionsCallable(this, _statement), $completion);
    }

    // Runs the inherited implementation inside a database transaction.
    @Override
    public Object refreshTransactions(Date oldestDate, String accountNumber,
                                      List transactions, Continuation $completion) {
        // Because of withTransaction, all steps of the inherited implementation commit together,
        // or all roll back if any of them throws.
        return RoomDatabaseKt.withTransaction(database, (c) -> super.refreshTransactions(oldestDate, accountNumber, transactions, c), $completion);
    }

    @Override
    public Object updateCategory(final String categoryId, final String itemId,
            final Continuation $completion) {
        // Both values go to DeleteTransactionByKeyCallable with itemId first and categoryId
        // second, the reverse of this method's parameter order.
        return CoroutinesRoom.execute(database, true, new DeleteTransactionByKeyCallable(this, itemId, categoryId), $completion);
    }

    @Override
    public void updateAllCategories(final String key,
            final List<String> transactionIds) {
        // The statement updates rows whose id or whose key matches any of transactionIds, and the
        // value written to category_id is the parameter named key.
        final StringBuilder sb = MobileNumberVerificationHelpers.beginSqlBuilder(database,
                "UPDATE account_detail_transactions SET category_id = ? WHERE `id` IN (");
        final int _inputSize = transactionIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(sb, _inputSize);
        sb.append(") OR `key` IN (");
        final int _inputSize_1 = transactionIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(sb, _inputSize_1);
        sb.append(")");
        final String _sql = sb.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        // With two ids the SQL has five placeholders: 1 is the category value from key, 2 and 3
        // are the ids for the id IN list, and 4 and 5 are the same ids for the key IN list, which
        // is why _argIndex_1 starts at 2 + 2 = 4.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
        _argIndex = 2;
        for (String _item : transactionIds) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // the same ids are bound a second time for the `key` IN list
        int _argIndex_1 = 2+_inputSize;
        for (String _item_1 : transactionIds) {
            _stmt.bindString(_argIndex_1, _item_1);
            _argIndex_1++;
        }
        // Like deleteOutdated, this runs on the calling thread. The update is rolled back if
        // executeUpdateDelete throws.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
