/*
 * Runs a prepared RoomSQLiteQuery against the DAO's database and maps each result row into a
 * PocketAccountStatementEntity, keeping cursor order. Column positions are looked up by name once,
 * and every row is then read through them. The query lives as long as this callable: call only
 * reads it, and finalize releases it.
 */
package de.talrato.c24.base.pockets.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PocketStatementQueryCallable implements Callable<List<PocketAccountStatementEntity>> {
  public final PocketStatementDaoImpl dao;

  public final RoomSQLiteQuery query;

  public PocketStatementQueryCallable(PocketStatementDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<de.talrato.c24.base.pockets.data.PocketAccountStatementEntity> call() {
    // The cursor is closed in the finally block whether mapping succeeds or throws.
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, query, false);
    try {
      // getColumnIndexOrThrow fails at once if the query lacks one of these seven columns, instead
      // of reading a wrong index later.
      final int _cursorIndexOfPocketNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pocket_number");
      final int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfUri = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfIsProvisionally = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_provisionally");
      // Sized to the row count up front; a query with no rows yields an empty list, not null.
      final List<de.talrato.c24.base.pockets.data.PocketAccountStatementEntity> _result = new ArrayList<de.talrato.c24.base.pockets.data.PocketAccountStatementEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final de.talrato.c24.base.pockets.data.PocketAccountStatementEntity _item;
        final String _tmpPocketNumber;
        _tmpPocketNumber = _cursor.getString(_cursorIndexOfPocketNumber);
        final String _tmpIban;
        // Only the IBAN column is checked for NULL; the other text columns are read as they are.
        if (_cursor.isNull(_cursorIndexOfIban)) {
          _tmpIban = null;
        } else {
          _tmpIban = _cursor.getString(_cursorIndexOfIban);
        }
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final boolean _tmpIsProvisionally;
        final int _tmp;
        // Any non-zero value, such as 1, maps to true, and 0 maps to false.
        _tmp = _cursor.getInt(_cursorIndexOfIsProvisionally);
        _tmpIsProvisionally = _tmp != 0;
        _item = new de.talrato.c24.base.pockets.data.PocketAccountStatementEntity(_tmpPocketNumber,_tmpIban,_tmpDate,_tmpYear,_tmpUri,_tmpFileName,_tmpIsProvisionally);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the query to Room once this callable is garbage-collected, because call never releases
   * it and may run again with the same bound query.
   */
  @Override
  public void finalize() {
    query.release();
  }
}
