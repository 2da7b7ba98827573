/*
 * Runs a prepared query and wraps the first column of each row as the id of a
 * SeenTransactionEntity, returning them in cursor order. The finally block closes the cursor and
 * releases the query on every exit, so the query is handed back after the first call.
 */
package de.talrato.c24.base.data.transaction;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeenTransactionIdsQuery implements Callable<List<SeenTransactionEntity>> {
  public final RoomSQLiteQuery query;

  public final SeenTransactionDaoImpl dao;

  public SeenTransactionIdsQuery(SeenTransactionDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<SeenTransactionEntity> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, query, false);
    try {
      final int _cursorIndexOfId = 0;
      // getCount sizes the list up front; an empty result gives an empty list, not null.
      final List<SeenTransactionEntity> _result = new ArrayList<SeenTransactionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(_cursorIndexOfId);
        _result.add(new SeenTransactionEntity(_item));
      }
      return _result;
    } finally {
      _cursor.close();
      query.release();
    }
  }
}
