/*
 * Implements the document DAO over the `documents` table of a Room database. The blocking lookups
 * and counts bind a SQL query, walk the cursor and map each row into a DocumentEntity. The insert,
 * fallback and bulk methods instead hand a DocumentEntity or a list to invoker and callable
 * objects, which run through RoomDatabaseKt.withTransaction or CoroutinesRoom.execute as suspend
 * calls. Every blocking query closes its cursor and releases its pooled statement in a finally
 * block, so an exception during mapping leaks neither. Each helper object receives this DAO, so it
 * can reach the shared adapters and the converter built once per instance.
 */
package de.talrato.c24.documentcenter.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.ConverterUtils;
import de.talrato.c24.base.database.overdraftSettings.OverdraftDaoInvoker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class DocumentDaoImpl extends DocumentDao {
  /**
   * Both fields hold the same RoomDatabase passed to the constructor, and the queries in this
   * class go through __db.
   */
  public final RoomDatabase __db;
  public final RoomDatabase database;

  public final DocumentInsertAdapter __insertAdapterOfDocumentEntity;

  public final DocumentDeleteAdapter __deleteAdapterOfDocumentEntity;

  public final DocumentUpdateAdapter __updateAdapterOfDocumentEntity;

  /**
   * One converter instance serves every row mapping here. dateConverter is a second reference to
   * that same instance, not a separate converter.
   */
  public final ConverterUtils __converterUtils = new ConverterUtils();

  public final ConverterUtils dateConverter = __converterUtils;

  /**
   * Field initializers run before this body, so each adapter receives a DAO whose converter is
   * already set and whose database fields are assigned just above it.
   */
  public DocumentDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.database = __db;
    this.__insertAdapterOfDocumentEntity = new DocumentInsertAdapter(this, __db);
    this.__deleteAdapterOfDocumentEntity = new DocumentDeleteAdapter(this, __db);
    this.__updateAdapterOfDocumentEntity = new DocumentUpdateAdapter(this, __db);
  }

  /**
   * Returns the row whose primary key document_id equals id, or null when nothing matches. Because
   * document_id is the table's primary key, at most one row can match, so only the first row is
   * read. The call blocks its thread.
   */
  @Override
  public DocumentEntity getDocumentById(final String id) {
    final String _sql = "SELECT * from documents where document_id = ?";
    // Acquires a pooled statement with one bind slot. The finally block releases it on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    // Fails fast if this blocking query is made from inside a suspending Room transaction, where
    // blocking access is not allowed.
    __db.assertNotSuspendingTransaction();
    // With false, the cursor is used as returned rather than copied into memory first.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      // Each column index is resolved once by name and throws if the column is absent. A table
      // without read_at, for example, fails here instead of having the wrong column read.
      final int _cursorIndexOfDocumentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDocumentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
      final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfMimetype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mimetype");
      final int _cursorIndexOfFilesize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfDownloading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloading");
      final int _cursorIndexOfReadAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
      final DocumentEntity _result;
      // When moveToFirst finds no row, the method returns null instead of an entity.
      if (_cursor.moveToFirst()) {
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDocumentType;
        _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        final Date _tmpCreatedAt;
        final Long _tmp;
        // getLong returns 0 for SQL NULL, so the null check comes first. It turns a missing value
        // into a null Long that the converter can tell apart from a timestamp of 0.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = __converterUtils.fromTimestamp(_tmp);
        // created_at must become a non-null Date. A null conversion aborts the whole lookup with
        // IllegalStateException rather than building an entity with a missing date.
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCreatedAt = _tmp_1;
        }
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmp_3 = __converterUtils.fromTimestamp(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpUpdatedAt = _tmp_3;
        }
        final String _tmpAccountId;
        // account_id is the only nullable text column in the schema, so it is the only string that
        // gets a null check. The other getString calls read NOT NULL columns.
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final String _tmpMimetype;
        _tmpMimetype = _cursor.getString(_cursorIndexOfMimetype);
        final long _tmpFilesize;
        _tmpFilesize = _cursor.getLong(_cursorIndexOfFilesize);
        final boolean _tmpDownloading;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDownloading);
        // is_downloading is stored as an INTEGER. Any nonzero value maps to true, so 1 gives true
        // and 0 gives false.
        _tmpDownloading = _tmp_4 != 0;
        final Date _tmpReadAt;
        final Long _tmp_5;
        // read_at is nullable in the schema. Unlike created_at and updated_at, a null from the
        // converter here is passed straight into the entity instead of throwing.
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfReadAt);
        }
        _tmpReadAt = __converterUtils.fromTimestamp(_tmp_5);
        _result = new DocumentEntity(_tmpDocumentId,_tmpUrl,_tmpTitle,_tmpDocumentType,_tmpSubtitle,_tmpCreatedAt,_tmpUpdatedAt,_tmpAccountId,_tmpYear,_tmpMonth,_tmpMimetype,_tmpFilesize,_tmpDownloading,_tmpReadAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit, including the IllegalStateException thrown above, so neither the
      // cursor nor the pooled statement is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows for one year. The year is bound as text while the column is INTEGER, and
   * SQLite's numeric affinity converts the text for the comparison, so "2023" matches rows stored
   * with 2023. COUNT(*) always yields one row, and the else branch only guards against a cursor
   * that has none.
   */
  @Override
  public int countByYear(final String year) {
    final String _sql = "SELECT COUNT(*) from documents WHERE year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, year);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same pattern as countByYear without a WHERE clause, so the statement is acquired with zero
   * bind slots.
   */
  @Override
  public int countAll() {
    final String _sql = "SELECT COUNT(*) from documents";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The untyped parameter is cast first, so a non-DocumentEntity argument fails with
   * ClassCastException before any transaction opens. The invoker receives this DAO, the document
   * and the number 10, and whatever it does runs inside one suspending transaction that commits or
   * rolls back as a unit.
   */
  @Override
  public Object insertOne(final Object document,
      final Continuation $completion) {
    final DocumentEntity document_ = (DocumentEntity) document;
    return RoomDatabaseKt.withTransaction(__db, new OverdraftDaoInvoker(this, document_, 10), $completion);
  }

  /**
   * Runs InsertDocumentCallable through CoroutinesRoom.execute with inTransaction true, so the
   * callable's work is wrapped in a transaction. The suspend call resumes with a Long.
   */
  @Override
  public Object tryInsertOne(final Object document,
      final Continuation<? super Long> $completion) {
    final DocumentEntity document_ = (DocumentEntity) document;
    return CoroutinesRoom.execute(__db, true, new InsertDocumentCallable(this, document_), $completion);
  }

  /**
   * Uses the same dispatch as tryInsertOne, but with UpdateDocumentCallable for the single
   * document.
   */
  @Override
  public Object fallbackInsertOne(final Object document,
      final Continuation $completion) {
    final DocumentEntity document_ = (DocumentEntity) document;
    return CoroutinesRoom.execute(__db, true, new UpdateDocumentCallable(this, document_), $completion);
  }

  /**
   * The raw List is assigned to List<DocumentEntity> without checking its elements, so an element
   * of the wrong type surfaces only where it is later read. The invoker receives this DAO, the
   * list and the number 9, and runs inside one transaction.
   */
  @Override
  public Object insertAll(final List documents,
      final Continuation $completion) {
    final List<DocumentEntity> documents_ = documents;
    return RoomDatabaseKt.withTransaction(__db, new OverdraftDaoInvoker(this, documents_, 9), $completion);
  }

  /**
   * Each list method passes the whole list to a single callable, and that callable runs in its own
   * transaction on Room's transaction path.
   */
  @Override
  public Object tryInsertAll(final List documents,
      final Continuation $completion) {
    final List<DocumentEntity> documents_ = documents;
    return CoroutinesRoom.execute(__db, true, new InsertDocumentsCallable(this, documents_), $completion);
  }

  @Override
  public Object fallbackInsertAll(final List documents,
      final Continuation $completion) {
    final List<DocumentEntity> documents_ = documents;
    return CoroutinesRoom.execute(__db, true, new UpdateDocumentsCallable(this, documents_), $completion);
  }

  @Override
  public Object upsertAll(final List documents,
      final Continuation $completion) {
    final List<DocumentEntity> documents_ = documents;
    return CoroutinesRoom.execute(__db, true, new DeleteDocumentsCallable(this, documents_), $completion);
  }

  /**
   * Returns every row for the year, or an empty list when none match. Each row is mapped as in
   * getDocumentById, so one row whose created_at or updated_at converts to null aborts the whole
   * call.
   */
  @Override
  public ArrayList<DocumentEntity> getDocumentsByYear(final String year) {
    final String _sql = "SELECT * from documents WHERE year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, year);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDocumentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
      final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDocumentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "document_type");
      final int _cursorIndexOfSubtitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAccountId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfMimetype = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mimetype");
      final int _cursorIndexOfFilesize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfDownloading = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloading");
      final int _cursorIndexOfReadAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
      // The list is presized to the row count. The cursor starts before the first row, so
      // moveToNext visits each row exactly once.
      final ArrayList<DocumentEntity> _result = new ArrayList<DocumentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DocumentEntity _item;
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDocumentType;
        _tmpDocumentType = _cursor.getString(_cursorIndexOfDocumentType);
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        final Date _tmpCreatedAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Date _tmp_1 = __converterUtils.fromTimestamp(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCreatedAt = _tmp_1;
        }
        final Date _tmpUpdatedAt;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmp_3 = __converterUtils.fromTimestamp(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpUpdatedAt = _tmp_3;
        }
        final String _tmpAccountId;
        if (_cursor.isNull(_cursorIndexOfAccountId)) {
          _tmpAccountId = null;
        } else {
          _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        }
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final String _tmpMimetype;
        _tmpMimetype = _cursor.getString(_cursorIndexOfMimetype);
        final long _tmpFilesize;
        _tmpFilesize = _cursor.getLong(_cursorIndexOfFilesize);
        final boolean _tmpDownloading;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfDownloading);
        _tmpDownloading = _tmp_4 != 0;
        final Date _tmpReadAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfReadAt);
        }
        _tmpReadAt = __converterUtils.fromTimestamp(_tmp_5);
        _item = new DocumentEntity(_tmpDocumentId,_tmpUrl,_tmpTitle,_tmpDocumentType,_tmpSubtitle,_tmpCreatedAt,_tmpUpdatedAt,_tmpAccountId,_tmpYear,_tmpMonth,_tmpMimetype,_tmpFilesize,_tmpDownloading,_tmpReadAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a Flow that runs the query through DocumentQueryCallable and is tied to invalidations
   * of the documents table. With inTransaction false, each run is a plain read. The bound
   * statement is handed to the callable instead of being released here, unlike in the blocking
   * queries.
   */
  @Override
  public Flow observeDocumentsByYear(final String year) {
    final String _sql = "SELECT * from documents WHERE year = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, year);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"documents"}, new DocumentQueryCallable(this, _statement));
  }
}
