/*
 * Implements the insert-with-fallback contract for TransactionWithCategory rows. Each of the four
 * overrides wraps its work in a Callable and runs it through CoroutinesRoom.execute with
 * inTransaction set to true, suspending the caller until Room finishes. The try methods go through
 * insertionAdapter, the single fallback goes through handleAdapter, and the list fallback goes
 * through CategoryHandleMultipleCallable. The callables read database and both adapters from this
 * object, so the constructor must set them before any call.
 */
package de.talrato.c24.insights.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.data.transaction.TransactionWithCategory;
import de.talrato.c24.base.database.DatabaseConverters;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TransactionWithCategoryDaoImpl extends InsightsDaoBase {
  public final RoomDatabase database;

  public final TransactionWithCategoryInsertAdapter insertionAdapter;

  public final TransactionWithCategoryUpdateAdapter handleAdapter;

  public final DatabaseConverters jsonConverters;

  public final ConverterUtils categoryConverters;

  public TransactionWithCategoryDaoImpl(@NonNull RoomDatabase database) {
    this.jsonConverters = DatabaseConverters.INSTANCE;
    this.categoryConverters = new ConverterUtils();
    this.database = database;
    this.insertionAdapter = new TransactionWithCategoryInsertAdapter(this, database);
    new TransactionWithCategoryDeleteAdapter(this, database);
    this.handleAdapter = new TransactionWithCategoryUpdateAdapter(this, database);
    new TransactionWithCategoryDeleteAllQuery(this, database);
  }

  @Override
  public Object tryInsertOne(final Object transactionObject, final Continuation $completion) {
    // The Object parameter is cast at run time, so anything other than a TransactionWithCategory
    // fails with ClassCastException before any database work.
    final TransactionWithCategory transaction = (TransactionWithCategory) transactionObject;
    return CoroutinesRoom.execute(database, true, new InsertTransactionCallable(this, transaction), $completion);
  }

  @Override
  public Object tryInsertAll(final List transactions, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new InsertTransactionsCallable(this, transactions), $completion);
  }

  @Override
  public Object fallbackInsertOne(final Object transactionObject, final Continuation $completion) {
    // Same cast as tryInsertOne; the object then goes to handleAdapter instead of
    // insertionAdapter.
    final TransactionWithCategory transaction = (TransactionWithCategory) transactionObject;
    return CoroutinesRoom.execute(database, true, new HandleTransactionCallable(this, transaction), $completion);
  }

  @Override
  public Object fallbackInsertAll(final List transactions, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new CategoryHandleMultipleCallable(this, transactions), $completion);
  }
}
