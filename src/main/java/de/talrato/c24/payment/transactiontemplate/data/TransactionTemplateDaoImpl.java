/*
 * Implements TransactionTemplateDao against a RoomDatabase. Writes and single-row reads are
 * wrapped in callables run by CoroutinesRoom.execute, where the flag true asks Room to run them
 * inside a transaction. insertOne and insertAll instead run a DaoCallDispatcher block through
 * withTransaction. getAllFlow re-runs its query whenever transaction_template changes, while
 * getAll reads synchronously on the caller's thread. The adapters and the prepared delete
 * statement are built once in the constructor and reused across calls.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import de.talrato.c24.jointAccounts.base.data.entity.DaoCallDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class TransactionTemplateDaoImpl extends TransactionTemplateDao {
  /**
   * Both fields hold the same database instance passed to the constructor.
   */
  public final RoomDatabase __db;

  public final RoomDatabase database;

  public final TransactionTemplateInsertAdapter __insertAdapterOfTransactionTemplateEntity;

  public final TransactionTemplateUpdateAdapter __updateAdapterOfTransactionTemplateEntity;

  public final DeleteByUuidQuery2 __preparedStmtOfDeleteByUuid;

  public TransactionTemplateDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.database = __db;
    this.__insertAdapterOfTransactionTemplateEntity = new TransactionTemplateInsertAdapter(this, __db);
    // The deletion adapter is constructed but not retained.
    new TransactionTemplateDeleteAdapter(this, __db);
    this.__updateAdapterOfTransactionTemplateEntity = new TransactionTemplateUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteByUuid = new DeleteByUuidQuery2(this, __db);
  }

  /**
   * Casts the untyped argument, so anything other than a TransactionTemplateEntity fails with
   * ClassCastException before Room is called.
   */
  @Override
  public final Object tryInsertOne(final Object o1, final Continuation $completion) {
    final TransactionTemplateEntity template = (TransactionTemplateEntity) o1;
    final InsertCallable2 callable = new InsertCallable2(this, template);
    return CoroutinesRoom.execute(__db, true, callable, $completion);
  }

  @Override
  public final Object tryInsertAll(final List templates, final Continuation $completion) {
    final InsertAllCallable2 callable = new InsertAllCallable2(this, templates);
    return CoroutinesRoom.execute(__db, true, callable, $completion);
  }

  /**
   * Wraps the single template in a one-element list so it follows the same list path as
   * fallbackInsertAll.
   */
  @Override
  public final Object fallbackInsertOne(final Object o1, final Continuation $completion) {
    final TransactionTemplateEntity template = (TransactionTemplateEntity) o1;
    final UpdateAllCallable2 callable = new UpdateAllCallable2(this, java.util.Collections.singletonList(template));
    return CoroutinesRoom.execute(__db, true, callable, $completion);
  }

  @Override
  public final Object fallbackInsertAll(final List templates, final Continuation $completion) {
    final UpdateAllCallable2 callable = new UpdateAllCallable2(this, templates);
    return CoroutinesRoom.execute(__db, true, callable, $completion);
  }

  /**
   * Runs the dispatcher block inside Room's suspending transaction, so the work the block performs
   * commits or rolls back as one unit.
   */
  @Override
  public final Object insertOne(final Object o1, final Continuation $completion) {
    final TransactionTemplateEntity template = (TransactionTemplateEntity) o1;
    final DaoCallDispatcher block = new DaoCallDispatcher(this, template, 10);
    return RoomDatabaseKt.withTransaction(__db, block, $completion);
  }

  @Override
  public final Object insertAll(final List templates, final Continuation $completion) {
    // The list is copied into an ArrayList, so any List implementation is accepted.
    final DaoCallDispatcher block = new DaoCallDispatcher(this, new ArrayList(templates), 9);
    return RoomDatabaseKt.withTransaction(__db, block, $completion);
  }

  /**
   * Runs as a transactional write and resumes the coroutine with Unit when done.
   */
  @Override
  public final Object deleteByUuid(final String uuid, final Continuation<? super Unit> $completion) {
    final DeleteByUuidCallable2 callable = new DeleteByUuidCallable2(this, uuid);
    return CoroutinesRoom.execute(__db, true, callable, $completion);
  }

  @Override
  public final Object replaceAll(final ArrayList<String> ibans,
      final Continuation<? super Unit> $completion) {
    final DeleteNotInCallable2 callable = new DeleteNotInCallable2(this, ibans);
    return CoroutinesRoom.execute(__db, true, callable, $completion);
  }

  @Override
  public final Flow<List<TransactionTemplateEntity>> getAllFlow() {
    // Same SQL as getAll; rows come sorted by recipient in ascending order.
    final String _sql = "SELECT `transaction_template`.`uuid` AS `uuid`, `transaction_template`.`recipient` AS `recipient`, `transaction_template`.`iban` AS `iban`, `transaction_template`.`amount` AS `amount`, `transaction_template`.`purpose` AS `purpose`, `transaction_template`.`bank_name` AS `bank_name`, `transaction_template`.`image` AS `image` FROM transaction_template ORDER by recipient ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the listed table and re-runs the callable after each change to it, emitting a
    // fresh list; false means the query is not wrapped in a transaction.
    final String[] _tables = {"transaction_template"};
    final GetAllCallable callable = new GetAllCallable(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tables, callable);
  }

  @Override
  public final Object getByUuid(final String uuid,
      final Continuation<? super TransactionTemplateEntity> $completion) {
    final String _sql = "SELECT * FROM transaction_template where uuid=?";
    // One placeholder, filled from uuid at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, uuid);
    // The cancellation signal lets Room abort the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    final GetByUuidCallable callable = new GetByUuidCallable(this, _statement);
    // false: this is a read and is not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, callable, $completion);
  }

  @Override
  public final ArrayList<TransactionTemplateEntity> getAll() {
    final String _sql = "SELECT `transaction_template`.`uuid` AS `uuid`, `transaction_template`.`recipient` AS `recipient`, `transaction_template`.`iban` AS `iban`, `transaction_template`.`amount` AS `amount`, `transaction_template`.`purpose` AS `purpose`, `transaction_template`.`bank_name` AS `bank_name`, `transaction_template`.`image` AS `image` FROM transaction_template ORDER by recipient ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws IllegalStateException here when this blocking query would run within a
    // suspending transaction from a thread that does not own it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      // Sized to the row count; a query with no rows gives an empty list.
      final ArrayList<TransactionTemplateEntity> _result = new ArrayList<TransactionTemplateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionTemplateEntity _item;
        final String _tmpUuid;
        // Positional reads depend on the select list order above: 0 is uuid and 6 is image.
        _tmpUuid = _cursor.getString(0);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(1);
        final String _tmpIban;
        _tmpIban = _cursor.getString(2);
        final String _tmpAmount;
        // Optional columns are tested with isNull, so absent values reach the constructor as null.
        if (_cursor.isNull(3)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(3);
        }
        final String _tmpPurpose;
        if (_cursor.isNull(4)) {
          _tmpPurpose = null;
        } else {
          _tmpPurpose = _cursor.getString(4);
        }
        final String _tmpBankName;
        if (_cursor.isNull(5)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(5);
        }
        final String _tmpImageName;
        if (_cursor.isNull(6)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(6);
        }
        _item = new TransactionTemplateEntity(_tmpUuid,_tmpRecipient,_tmpIban,_tmpAmount,_tmpPurpose,_tmpBankName,_tmpImageName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on every path, including exceptions thrown
      // while mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
