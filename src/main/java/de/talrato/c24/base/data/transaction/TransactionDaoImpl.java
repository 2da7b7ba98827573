/*
 * Room-backed DAO over the transactions, seen_transactions and transaction_category tables.
 * Suspending methods hand a Callable to CoroutinesRoom.execute, and the ones flagged true run it
 * inside a database transaction; insertOne, insertAll and replaceTransactionsForDate instead wrap
 * a dispatcher in RoomDatabaseKt.withTransaction. Observing methods build a RoomSQLiteQuery and
 * return a Flow or LiveData that Room reruns when any listed table changes. The non-suspending
 * list methods build SQL with one placeholder per list element, bind values in placeholder order
 * and execute synchronously on the calling thread inside their own transaction.
 */
package de.talrato.c24.base.data.transaction;

import android.os.CancellationSignal;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.banking.transactiondetail.DaoCallDispatcher;
import de.talrato.c24.base.database.DatabaseConverters;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;

public final class TransactionDaoImpl extends TransactionBaseDao {
  public final DatabaseConverters converters = DatabaseConverters.INSTANCE;

  /**
   * Supplies the Date-to-timestamp conversion for the binds below; toTimestamp is static, so only
   * the getClass() calls touch this instance.
   */
  public final ConverterUtils dateConverters = new ConverterUtils();

  /**
   * Shared by every callable and query built here, and passed to each helper object in the
   * constructor.
   */
  public final RoomDatabase database;

  public final TransactionInsertionAdapter transactionInsertAdapter;

  public final TransactionUpdateAdapter transactionDeleteAdapter;

  public final DeleteTransactionsQuery seenInsertAdapter;

  public final DeleteOldRemoteTransactionsQuery accountTransactionUpdateAdapter;

  public final UpdateTransactionCategory seenDeleteAdapter;

  public final UpdateAccountName seenUpdateAdapter;

  public final DeleteTransactionsByAccount transactionUpsertAdapter;

  /**
   * Each helper object gets this DAO and the database at construction, so its callable can reach
   * both; the fields keep them for the methods below.
   */
  public TransactionDaoImpl(@androidx.annotation.NonNull final RoomDatabase __db) {
    this.database = __db;
    this.transactionInsertAdapter = new TransactionInsertionAdapter(this,__db);
    new TransactionDeleteAdapter(this,__db);
    this.transactionDeleteAdapter = new TransactionUpdateAdapter(this,__db);
    this.seenInsertAdapter = new DeleteTransactionsQuery(this,__db);
    this.accountTransactionUpdateAdapter = new DeleteOldRemoteTransactionsQuery(this,__db);
    this.seenDeleteAdapter = new UpdateTransactionCategory(this,__db);
    this.seenUpdateAdapter = new UpdateAccountName(this,__db);
    this.transactionUpsertAdapter = new DeleteTransactionsByAccount(this,__db);
  }

  /**
   * Lets the transaction block run the inherited implementation of
   * {@link #replaceTransactionsForDate}.
   */
  public static Object replaceTransactionsForDateInSuper(TransactionDaoImpl dao, Date bookingDate,
      List transactions, Continuation $completion) {
    return dao.superReplaceTransactionsForDate(bookingDate, transactions, $completion);
  }

  /**
   * The cast throws ClassCastException unless entity is a TransactionEntity; fallbackInsertOne
   * and insertOne cast the same way.
   */
  @Override
  public Object tryInsertOne(Object entity, Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new TransactionInsertCallable(this, (TransactionEntity) entity), $completion);
  }

  /**
   * Runs InsertTransactionsCallable over the whole list in one write transaction and suspends
   * until it finishes.
   */
  @Override
  public Object tryInsertAll(List entities, Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new InsertTransactionsCallable(this, entities), $completion);
  }

  @Override
  public Object fallbackInsertOne(Object entity, Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new HandleTransactionCallable(this, (TransactionEntity) entity), $completion);
  }

  @Override
  public Object fallbackInsertAll(List entities, Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new HandleTransactionsCallable(this, entities), $completion);
  }

  /**
   * Unlike tryInsertOne, this runs inside withTransaction, so everything the dispatcher's block
   * does, including further suspending calls, shares one transaction.
   */
  @Override
  public Object insertOne(Object entity, Continuation $completion) {
    return RoomDatabaseKt.withTransaction(database, new de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher(this, (TransactionEntity) entity, 29), $completion);
  }

  @Override
  public Object insertAll(List entities, Continuation $completion) {
    return RoomDatabaseKt.withTransaction(database, new de.talrato.c24.base.data.banking.customerbalance.DaoCallDispatcher(this, entities, 28), $completion);
  }

  @Override
  public Object deleteAllTransactions(Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new DeleteTransactionsCallable(this), $completion);
  }

  /**
   * Emits the number of transactions booked strictly after bookingDate that have no
   * seen_transactions row; the LEFT JOIN leaves seen_transactions.id NULL only for those. The Flow
   * recounts whenever transactions or seen_transactions changes.
   */
  @Override
  public kotlinx.coroutines.flow.Flow observeTransactionsForDate(final Date bookingDate) {
    final String _sql = "\n"
            + "        SELECT          COUNT(*) \n"
            + "                        \n"
            + "        FROM            transactions\n"
            + "        LEFT JOIN       seen_transactions\n"
            + "                     ON transactions.id = seen_transactions.id\n"
            + "        WHERE           transactions.booking_date > ? AND seen_transactions.id IS NULL\n";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    dateConverters.getClass();
    final Long _tmp = ConverterUtils.toTimestamp(bookingDate);
    // When the timestamp is null, NULL is bound; booking_date > NULL is never true, so the count
    // is 0.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    return CoroutinesRoom.createFlow(database, false, new String[] {"transactions", "seen_transactions"}, new CountTransactionsCallable(this,_statement));
  }

  /**
   * Deletes Local rows booked before bookingDate, Local rows whose instructed_id is in
   * instructedIds, and every Remote row whatever its date. Placeholder 1 takes the timestamp and
   * the ids follow from 2: with ids ["a","b"] the SQL contains instructed_id in (?,?), and the
   * binds are the date at 1, "a" at 2 and "b" at 3. An empty list gives IN (), which SQLite treats
   * as false.
   */
  @Override
  public void deleteTransactionsForDate(final Date bookingDate,
      final ArrayList instructedIds) {
    final StringBuilder _sb = MobileNumberVerificationHelpers.beginSqlBuilder(database, "\n        DELETE FROM transactions\n        WHERE       (booking_date < ? AND source = 'Local')\n        OR (instructed_id in (");
    androidx.room.util.StringUtil.appendPlaceholders(_sb, instructedIds.size());
    _sb.append(") AND source = 'Local')");
    _sb.append("\n");
    _sb.append("        OR source = 'Remote'");
    _sb.append("\n");
    _sb.append("    ");
    final String _sql = _sb.toString();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    dateConverters.getClass();
    final Long _tmp = ConverterUtils.toTimestamp(bookingDate);
    // A null date binds NULL, booking_date < NULL is never true, and only the listed Local rows
    // and all Remote rows are deleted.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    for (String _item : (ArrayList<String>) instructedIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // setTransactionSuccessful is reached only if the delete did not throw; otherwise
    // endTransaction rolls it back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes only Local rows whose instructed_id is in the list, so Remote rows with the same ids
   * stay. Binding starts at 1 because no other parameter comes before the list.
   */
  @Override
  public void deleteTransactionsByIds(final List instructedIds) {
    final StringBuilder _sb = MobileNumberVerificationHelpers.beginSqlBuilder(database, "DELETE FROM transactions WHERE `instructed_id` IN (");
    androidx.room.util.StringUtil.appendPlaceholders(_sb, instructedIds.size());
    _sb.append(") AND source == 'Local'");
    final String _sql = _sb.toString();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : (List<String>) instructedIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Hands accountNumber to DeleteByKeyCallable, runs it in a write transaction and suspends until
   * it returns.
   */
  @Override
  public Object getTransactionsByAccount(final String accountNumber, Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new DeleteByKeyCallable(this,accountNumber), $completion);
  }

  @Override
  public Object deleteTransactionById(final int transactionId, Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new DeleteTransactionByIdCallable(this,transactionId), $completion);
  }

  @Override
  public Object insertTransactions(final List transactions,
      Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new DeleteTransactionsByAccountCallable(this,transactions), $completion);
  }

  @Override
  public Object updateTransactions(final List transactions,
      Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new DeleteKmTransactionsCallable2(this,transactions), $completion);
  }

  /**
   * Returns every transaction with its category fields, newest sort_date first. The LEFT OUTER
   * JOIN keeps transactions with no matching category, leaving main_category, sub_category,
   * icon_code and icon_style NULL for them. The query has no parameters, so its size is 0, and the
   * LiveData reruns when either table changes.
   */
  @Override
  public androidx.lifecycle.LiveData getTransactionsQuery() {
    final String _sql = "\n"
            + "        SELECT          `transactions`.`id`, `transactions`.`key`, `transactions`.`instructed_id`, `transactions`.`type`, `transactions`.`subtype`, `transactions`.`amount`, `transactions`.`booking_date`, `transactions`.`booking_date_formated`, `transactions`.`sort_date`, `transactions`.`account_name`, `transactions`.`account_number`, `transactions`.`counterpart`, `transactions`.`internal_transaction_type`, `transactions`.`allow_transfer`, `transactions`.`icon`, `transactions`.`category_id`,\n"
            + "                        transaction_category.main_category as main_category, \n"
            + "                        transaction_category.sub_category as sub_category,\n"
            + "                        transaction_category.icon_code as icon_code,\n"
            + "                        transaction_category.icon_style as icon_style\n"
            + "        FROM            transactions\n"
            + "        LEFT OUTER JOIN transaction_category\n"
            + "                     ON transactions.category_id = transaction_category.category_id\n"
            + "                     \n"
            + "               ORDER BY sort_date DESC\n";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[] {"transactions","transaction_category"}, new GetTransactionsWithCategoryCallable(this,_statement));
  }

  /**
   * Reads outside a transaction with a cancellation signal, so cancelling the calling coroutine
   * can abort the query; bindString rejects a null transactionId.
   */
  @Override
  public Object findTransactionById(final String transactionId, Continuation $completion) {
    final String _sql = "SELECT * FROM transactions WHERE id = ?";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, transactionId);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new GetTransactionCallable(this,_statement), $completion);
  }

  /**
   * Lists all transactions with their category fields and an is_seen flag, newest sort_date first.
   * is_seen is 0 only for a transaction booked after `after` that has no seen_transactions row.
   * With after set to one day ago, an unseen transaction from today gets 0, and the same one gets
   * 1 once marked seen. Any transaction booked earlier gets 1 whether it was marked or not. A null
   * timestamp makes the CASE condition never true, so every row gets 1.
   */
  @Override
  public kotlinx.coroutines.flow.Flow observeTransactionsSince(final Date after) {
    final String _sql = "\n"
            + "        SELECT          transactions.*,\n"
            + "                        transaction_category.main_category as main_category, \n"
            + "                        transaction_category.sub_category as sub_category,\n"
            + "                        transaction_category.icon_code as icon_code,\n"
            + "                        transaction_category.icon_style as icon_style, \n"
            + "                        CASE WHEN\n"
            + "                            transactions.booking_date > ? AND\n"
            + "                            seen_transactions.id IS NULL\n"
            + "                            THEN 0  -- Transaction not seen\n"
            + "                            ELSE 1  -- Transaction seen\n"
            + "                        END \n"
            + "                        AS is_seen\n"
            + "        \n"
            + "        FROM            transactions\n"
            + "        LEFT OUTER JOIN transaction_category\n"
            + "                     ON transactions.category_id = transaction_category.category_id\n"
            + "        LEFT JOIN       seen_transactions\n"
            + "                     ON transactions.id = seen_transactions.id\n"
            + "                     \n"
            + "               ORDER BY sort_date DESC\n";
    final androidx.room.RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    dateConverters.getClass();
    final Long _tmp = ConverterUtils.toTimestamp(after);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // Because seen_transactions is also watched, marking a transaction seen re-emits the list with
    // its new flag.
    return CoroutinesRoom.createFlow(database, false, new String[] {"transactions","transaction_category","seen_transactions"}, new LoadTransactionsCallable(this,_statement));
  }

  @Override
  public Object updateTransactionCategory(final String transactionKey, final String categoryId,
      Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new UpdateStringPairCallable(this,transactionKey,categoryId), $completion);
  }

  /**
   * withTransaction runs the dispatcher's block inside one transaction and lets it suspend there;
   * if the block throws, the whole transaction rolls back.
   */
  @Override
  public Object replaceTransactionsForDate(final Date bookingDate,
      final List transactions, Continuation $completion) {
    return RoomDatabaseKt.withTransaction(database, new DaoCallDispatcher(this,bookingDate,transactions,1), $completion);
  }

  /**
   * The callable receives note first and key second.
   */
  @Override
  public Object updateTransactionNote(final String key, final String note, Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new UpdateTransactionStatusCallable(this,note,key), $completion);
  }

  /**
   * Sets category_id to the value of key on every row whose id or key appears in transactionIds.
   * The list is bound twice, once for each IN clause, after key at placeholder 1.
   */
  @Override
  public void deleteTransactionsByAccount(final String key, final List transactionIds) {
    final StringBuilder _sb = MobileNumberVerificationHelpers.beginSqlBuilder(database, "UPDATE transactions SET category_id = ? WHERE `id` IN (");
    final int _inputSize = transactionIds.size();
    androidx.room.util.StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") OR `key` IN (");
    androidx.room.util.StringUtil.appendPlaceholders(_sb, transactionIds.size());
    _sb.append(")");
    final String _sql = _sb.toString();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindString(_argIndex, key);
    _argIndex = 2;
    for (String _item : (List<String>) transactionIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // For three ids, the first loop binds placeholders 2 to 4 and this one binds 5 to 7, which is
    // why the index restarts at 2 + _inputSize.
    _argIndex = 2 + _inputSize;
    for (String _item_1 : (List<String>) transactionIds) {
      _stmt.bindString(_argIndex, _item_1);
      _argIndex++;
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * A super call can only be made from inside this class, so this private method is what the
   * static replaceTransactionsForDateInSuper forwards to.
   */
  private Object superReplaceTransactionsForDate(Date bookingDate, List transactions,
      Continuation $completion) {
    return super.replaceTransactionsForDate(bookingDate, transactions, $completion);
  }
}
