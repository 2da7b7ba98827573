/*
 * Implements GraylogMessageDao on Room. Single-row insert and delete go through adapters built
 * once in the constructor, deleting by case id reuses one shared compiled statement, and reading
 * returns every row of the Graylog table as GraylogMessage objects. Each write runs in its own
 * transaction that commits only if the statement succeeds.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.GraylogMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GraylogMessageDao_Impl implements GraylogMessageDao {
  /**
   * Database that every statement here runs on; each write wraps its single statement in a
   * transaction of its own.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GraylogMessage> __insertionAdapterOfGraylogMessage;

  private final EntityDeletionOrUpdateAdapter<GraylogMessage> __deletionAdapterOfGraylogMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItems;

  public GraylogMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGraylogMessage = new EntityInsertionAdapter<GraylogMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A uid of 0 becomes NULL through nullif so the database can pick the key; OR ABORT turns
        // a clash with an existing uid into an exception.
        return "INSERT OR ABORT INTO `Graylog` (`uid`,`message`,`case_id`,`timestamp`,`level`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GraylogMessage entity) {
        statement.bindLong(1, entity.getUid());
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMessage());
        }
        if (entity.getCaseId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCaseId());
        }
        statement.bindLong(4, entity.getTimestamp());
        // The level is stored and read back as a plain integer, with no conversion.
        statement.bindLong(5, entity.getLevel());
      }
    };
    this.__deletionAdapterOfGraylogMessage = new EntityDeletionOrUpdateAdapter<GraylogMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletion matches on uid alone, so the other fields of the passed message are ignored.
        return "DELETE FROM `Graylog` WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GraylogMessage entity) {
        statement.bindLong(1, entity.getUid());
      }
    };
    // Compiled once and shared between deleteItems calls; each call must acquire it and release it
    // afterwards.
    this.__preparedStmtOfDeleteItems = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Graylog WHERE case_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertGraylogMessage(final GraylogMessage graylogMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGraylogMessage.insert(graylogMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final GraylogMessage graylogMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGraylogMessage.handle(graylogMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItems(final String caseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItems.acquire();
    int _argIndex = 1;
    // A null caseId binds SQL NULL, and case_id = NULL is never true in SQL, so the call then
    // deletes nothing rather than the rows with a NULL case_id.
    if (caseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, caseId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement is handed back even when the delete
      // throws.
      __preparedStmtOfDeleteItems.release(_stmt);
    }
  }

  @Override
  public List<GraylogMessage> getAllMessages() {
    final String _sql = "SELECT * FROM Graylog";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.Companion.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A single read runs without an explicit transaction, unlike the writes above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      // Sized from the cursor's row count so the list never grows while filling; an empty table
      // gives an empty list.
      final List<GraylogMessage> _result = new ArrayList<GraylogMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GraylogMessage _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpCaseId;
        if (_cursor.isNull(_cursorIndexOfCaseId)) {
          _tmpCaseId = null;
        } else {
          _tmpCaseId = _cursor.getString(_cursorIndexOfCaseId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item = new GraylogMessage(_tmpUid,_tmpMessage,_tmpCaseId,_tmpTimestamp,_tmpLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No converter has to be supplied from outside, as every column maps to a plain type.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
