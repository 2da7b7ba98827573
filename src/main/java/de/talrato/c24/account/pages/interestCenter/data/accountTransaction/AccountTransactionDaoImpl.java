/*
 * Implements the transaction DAO on Room for a table of transactions that are read and pruned per
 * account number, year and month. Single and batch writes are wrapped in callables run through
 * CoroutinesRoom: the try variants insert and skip conflicting rows, while the fallback variants
 * update rows already present. observeTransactions returns a Flow whose TransactionListQuery
 * reruns on changes to either queried table, and deleteTransactionsNotIn prunes one month down to
 * a set of keys. The adapters, callables and query reach the database and converters through this
 * object's public fields.
 */
package de.talrato.c24.account.pages.interestCenter.data.accountTransaction;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.account.data.accountPlanChange.database.DaoDispatchFunction;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.transaction.TransactionWithCategory;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountTransactionDaoImpl extends AccountTransactionDao {
  public final RoomDatabase database;

  public final TransactionInsertAdapter insertAdapter;

  public final TransactionUpdateAdapter updateAdapter;

  public final DatabaseConverters converters = DatabaseConverters.INSTANCE;

  public final ConverterUtils dateConverter = new ConverterUtils();

  public AccountTransactionDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new TransactionInsertAdapter(this, database);
    new TransactionDeleteAdapter(this, database);
    this.updateAdapter = new TransactionUpdateAdapter(this, database);
  }

  @Override
  public final Object tryInsertOne(final Object transaction, Continuation continuation) {
    // Any other object type throws ClassCastException here. Room runs the callable in its
    // transaction context, and the result is the new rowid, or -1 when INSERT OR IGNORE skipped
    // the row.
    return CoroutinesRoom.execute(database, true, new InsertTransactionCallable(this, (InterestCenterAccountTransactionEntity) transaction), continuation);
  }

  @Override
  public final Object tryInsertAll(final List objects, Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new InsertTransactionListCallable(this, objects), continuation);
  }

  @Override
  public final Object fallbackInsertOne(final Object transaction, Continuation continuation) {
    // Runs an UPDATE, not an insert: the row matched by key, internal transaction type and account
    // number is overwritten, and nothing is written when none matches.
    return CoroutinesRoom.execute(database, true, new DeleteTransactionCallable(this, (InterestCenterAccountTransactionEntity) transaction), continuation);
  }

  @Override
  public final Object fallbackInsertAll(final List objects, Continuation continuation) {
    // Same update as fallbackInsertOne, for the whole list in one database transaction.
    return CoroutinesRoom.execute(database, true, new DeleteTransactionListCallable(this, objects), continuation);
  }

  // items is copied into an ArrayList, so any List implementation is accepted.
  @Override
  public final Object insertAll(final List items, Continuation continuation) {
    // withTransaction runs DaoDispatchFunction in one Room transaction, so its writes commit or
    // roll back together.
    return RoomDatabaseKt.withTransaction(database, new DaoDispatchFunction(this, new ArrayList(items), 16), continuation);
  }

  @Override
  public final void deleteTransactionsNotIn(final String accountNumber, final String year,
      final String month, final ArrayList<String> keys) {
    // One placeholder is appended per key before compiling the statement
    final SupportSQLiteStatement _stmt = MobileNumberVerificationHelpers.compileSqlStatement(keys,
        MobileNumberVerificationHelpers.beginSqlBuilder(database,
            "DELETE FROM interest_center_account_transactions WHERE account_number=? and year=? and month=? and `key` not in ("),
        ")", database);
    // Keys bind after the three fixed placeholders: for keys ["a", "b"], "a" goes to index 4 and
    // "b" to index 5. bindString rejects null, so no key may be null.
    _stmt.bindString(1, accountNumber);
    _stmt.bindString(2, year);
    _stmt.bindString(3, month);
    int _argIndex = 4;
    for (String _item : keys) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final Flow<List<TransactionWithCategory>> observeTransactions(final String accountNumber,
      final String year, final String month) {
    // The left outer join keeps transactions with no matching category, and their category columns
    // come back NULL. The aliases must match the names TransactionListQuery looks up.
    final String _sql = "SELECT interest_center_account_transactions.*, transaction_category.main_category as main_category, transaction_category.sub_category as sub_category, transaction_category.icon_code as icon_code, transaction_category.icon_style as icon_style FROM interest_center_account_transactions left outer join transaction_category on interest_center_account_transactions.category_id = transaction_category.category_id WHERE account_number=? and year=? and month=? ORDER BY booking_date DESC";
    // Acquires a statement with 3 arguments and binds the account number to the first one
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, accountNumber);
    _statement.bindString(2, year);
    _statement.bindString(3, month);
    // A write to either table reruns the query and emits a new list, and that includes a change to
    // a category alone.
    final String[] _tablesNames = new String[]{"interest_center_account_transactions", "transaction_category"};
    return CoroutinesRoom.createFlow(database, false, _tablesNames, new TransactionListQuery(this, _statement));
  }
}
