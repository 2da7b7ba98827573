/*
 * Stores, changes and reads `Session` rows through Room on the calling thread. Three adapters,
 * built once in the constructor, each pair one SQL statement with a `bind` method that copies a
 * `Session` field by field into numbered parameters. `insertSession`, `delete` and `updateSession`
 * run their adapter inside a transaction. The three list queries each bind their arguments and
 * walk a cursor, rebuilding one `Session` per row. A row whose `timestamp_end` is NULL counts as
 * uncompleted and one with a value counts as completed. Both state queries and `findSession` split
 * rows on that column.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionDao_Impl implements SessionDao {
  /**
   * The one database that every adapter and query runs on; the three mutating methods open and
   * close their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for each insert; its statement and binder must keep the same
   * eleven-column order.
   */
  private final EntityInsertionAdapter<Session> __insertionAdapterOfSession;

  private final EntityDeletionOrUpdateAdapter<Session> __deletionAdapterOfSession;

  private final EntityDeletionOrUpdateAdapter<Session> __updateAdapterOfSession;

  /**
   * Each adapter is tied to `__db` here, so their statements always run against the database this
   * DAO was built with.
   */
  public SessionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSession = new EntityInsertionAdapter<Session>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `nullif(?, 0)` turns a uid of 0 into NULL and leaves any other uid as it is, so uid 0 is
        // stored as NULL and uid 7 as 7. `OR ABORT` makes a constraint conflict, such as a uid
        // already in the table, fail the statement.
        return "INSERT OR ABORT INTO `Session` (`uid`,`sid`,`user_id`,`timestamp_start`,`timestamp_end`,`error`,`case_id`,`status`,`build`,`release`,`env`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Session entity) {
        // Parameter numbers follow the column list in `createQuery`: 1 is `uid` and 11 is `env`.
        // Reordering either side without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getUid());
        // Each nullable text field binds SQL NULL when absent, because `bindString` is not given
        // null here.
        if (entity.getSid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSid());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        // The start timestamp and error count are bound directly as numbers, so these two are
        // always written with a value.
        statement.bindLong(4, entity.getStartTimestamp());
        // A null end timestamp is stored as NULL, and that is what makes the row show up in
        // `getUncompletedSessions` and `findSession`.
        if (entity.getEndTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEndTimestamp());
        }
        statement.bindLong(6, entity.getErrorCount());
        if (entity.getCaseId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCaseId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        if (entity.getBuild() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBuild());
        }
        if (entity.getRelease() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRelease());
        }
        if (entity.getEnvironment() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEnvironment());
        }
      }
    };
    // Deletion matches on `uid` alone; the other fields of the passed session play no part, and no
    // row is removed if the uid is absent.
    this.__deletionAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Session` WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Session entity) {
        statement.bindLong(1, entity.getUid());
      }
    };
    this.__updateAdapterOfSession = new EntityDeletionOrUpdateAdapter<Session>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The uid appears twice: once in `SET`, with the same value, and once in `WHERE` to pick
        // the row, so an update can never move a row to another uid.
        return "UPDATE OR ABORT `Session` SET `uid` = ?,`sid` = ?,`user_id` = ?,`timestamp_start` = ?,`timestamp_end` = ?,`error` = ?,`case_id` = ?,`status` = ?,`build` = ?,`release` = ?,`env` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Session entity) {
        // Parameters 1 to 11 are bound in the same order and way as the insert binder, so the two
        // blocks have to change together.
        statement.bindLong(1, entity.getUid());
        if (entity.getSid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSid());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUserId());
        }
        statement.bindLong(4, entity.getStartTimestamp());
        if (entity.getEndTimestamp() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEndTimestamp());
        }
        statement.bindLong(6, entity.getErrorCount());
        if (entity.getCaseId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCaseId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        if (entity.getBuild() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBuild());
        }
        if (entity.getRelease() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRelease());
        }
        if (entity.getEnvironment() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getEnvironment());
        }
        // Parameter 12 feeds the `WHERE uid = ?` clause and selects the row to overwrite.
        statement.bindLong(12, entity.getUid());
      }
    };
  }

  /**
   * Writes one new row inside its own transaction.
   */
  @Override
  public void insertSession(final Session session) {
    // Room check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an `OR ABORT` conflict, `setTransactionSuccessful` is
      // skipped and `endTransaction` in `finally` rolls the write back.
      __insertionAdapterOfSession.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose uid equals the session's uid, in a transaction that rolls back if the
   * statement throws.
   */
  @Override
  public void delete(final Session session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSession.handle(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the row with the session's uid; if no row has that uid, the
   * statement matches nothing and no row changes.
   */
  @Override
  public void updateSession(final Session session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSession.handle(session);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the open sessions, those with no end timestamp, for one case id. The result is an
   * empty list when nothing matches.
   */
  @Override
  public List<Session> findSession(final String caseId) {
    // `acquire` takes a query object for one argument; it is handed back with `release` in the
    // `finally` block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM session WHERE case_id=? AND timestamp_end is null", 1);
    int _argIndex = 1;
    // A null case id is bound as NULL, and `case_id=NULL` is never true in SQL, so a null argument
    // always gives an empty list.
    if (caseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseId);
    }
    __db.assertNotSuspendingTransaction();
    // The `false` argument asks `DBUtil.query` not to copy the cursor, so rows are read straight
    // from the open cursor until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before the loop. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_start");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_end");
      final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "build");
      final int _cursorIndexOfRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "release");
      final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "env");
      // The list is sized to the row count, so it does not grow while rows are added.
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Session _item;
        final long _tmpUid;
        // `uid`, `timestamp_start` and `error` are read as primitives without a NULL check,
        // matching how the binders always write them.
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpStartTimestamp;
        _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        // The end timestamp stays a boxed `Long` so that a NULL column comes back as null, not 0.
        final Long _tmpEndTimestamp;
        if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
          _tmpEndTimestamp = null;
        } else {
          _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        }
        final int _tmpErrorCount;
        _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        final String _tmpCaseId;
        if (_cursor.isNull(_cursorIndexOfCaseId)) {
          _tmpCaseId = null;
        } else {
          _tmpCaseId = _cursor.getString(_cursorIndexOfCaseId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpBuild;
        if (_cursor.isNull(_cursorIndexOfBuild)) {
          _tmpBuild = null;
        } else {
          _tmpBuild = _cursor.getString(_cursorIndexOfBuild);
        }
        final String _tmpRelease;
        if (_cursor.isNull(_cursorIndexOfRelease)) {
          _tmpRelease = null;
        } else {
          _tmpRelease = _cursor.getString(_cursorIndexOfRelease);
        }
        final String _tmpEnvironment;
        if (_cursor.isNull(_cursorIndexOfEnvironment)) {
          _tmpEnvironment = null;
        } else {
          _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
        }
        // Arguments are passed in the same column order used by the binders; the `Session`
        // constructor must accept them in this order.
        _item = new Session(_tmpUid,_tmpSid,_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpErrorCount,_tmpCaseId,_tmpStatus,_tmpBuild,_tmpRelease,_tmpEnvironment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every session whose `timestamp_end` is NULL, across all case ids, with the same row
   * mapping as `findSession`. It has no arguments, hence the argument count of 0.
   */
  @Override
  public List<Session> getUncompletedSessions() {
    // No case filter here, so rows with a NULL `case_id` are included too.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM session WHERE timestamp_end is null", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_start");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_end");
      final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "build");
      final int _cursorIndexOfRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "release");
      final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "env");
      // Returns an empty list, never null, when no open session exists.
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Session _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpStartTimestamp;
        _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        final Long _tmpEndTimestamp;
        if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
          _tmpEndTimestamp = null;
        } else {
          _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        }
        final int _tmpErrorCount;
        _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        final String _tmpCaseId;
        if (_cursor.isNull(_cursorIndexOfCaseId)) {
          _tmpCaseId = null;
        } else {
          _tmpCaseId = _cursor.getString(_cursorIndexOfCaseId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpBuild;
        if (_cursor.isNull(_cursorIndexOfBuild)) {
          _tmpBuild = null;
        } else {
          _tmpBuild = _cursor.getString(_cursorIndexOfBuild);
        }
        final String _tmpRelease;
        if (_cursor.isNull(_cursorIndexOfRelease)) {
          _tmpRelease = null;
        } else {
          _tmpRelease = _cursor.getString(_cursorIndexOfRelease);
        }
        final String _tmpEnvironment;
        if (_cursor.isNull(_cursorIndexOfEnvironment)) {
          _tmpEnvironment = null;
        } else {
          _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
        }
        _item = new Session(_tmpUid,_tmpSid,_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpErrorCount,_tmpCaseId,_tmpStatus,_tmpBuild,_tmpRelease,_tmpEnvironment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every session whose `timestamp_end` holds a value, with the same row mapping as the
   * other two queries.
   */
  @Override
  public List<Session> getCompletedSessions() {
    // This condition is the exact complement of `getUncompletedSessions`, so each row appears in
    // one of the two lists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM session WHERE timestamp_end is not null", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_start");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_end");
      final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfCaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "case_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "build");
      final int _cursorIndexOfRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "release");
      final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "env");
      final List<Session> _result = new ArrayList<Session>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Session _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final long _tmpStartTimestamp;
        _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        final Long _tmpEndTimestamp;
        if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
          _tmpEndTimestamp = null;
        } else {
          _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        }
        final int _tmpErrorCount;
        _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        final String _tmpCaseId;
        if (_cursor.isNull(_cursorIndexOfCaseId)) {
          _tmpCaseId = null;
        } else {
          _tmpCaseId = _cursor.getString(_cursorIndexOfCaseId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpBuild;
        if (_cursor.isNull(_cursorIndexOfBuild)) {
          _tmpBuild = null;
        } else {
          _tmpBuild = _cursor.getString(_cursorIndexOfBuild);
        }
        final String _tmpRelease;
        if (_cursor.isNull(_cursorIndexOfRelease)) {
          _tmpRelease = null;
        } else {
          _tmpRelease = _cursor.getString(_cursorIndexOfRelease);
        }
        final String _tmpEnvironment;
        if (_cursor.isNull(_cursorIndexOfEnvironment)) {
          _tmpEnvironment = null;
        } else {
          _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
        }
        _item = new Session(_tmpUid,_tmpSid,_tmpUserId,_tmpStartTimestamp,_tmpEndTimestamp,_tmpErrorCount,_tmpCaseId,_tmpStatus,_tmpBuild,_tmpRelease,_tmpEnvironment);
        _result.add(_item);
      }
      // The list is in the order the cursor returns rows, since the query has no `ORDER BY`.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: all mapped fields are `long`, `int`, `Long` or `String`, which the
   * binders and cursor reads handle without type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
