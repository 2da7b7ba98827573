/*
 * Reads every auto_suggest row from the query that observeAll prepared and turns each row into an
 * AutoSuggestEntity; it is the callable behind the auto-suggest Flow.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryAllCallable implements Callable<List<AutoSuggestEntity>> {

  public final AutoSuggestDaoImpl dao;

  public final RoomSQLiteQuery query;

  public QueryAllCallable(
      AutoSuggestDaoImpl dao,
      RoomSQLiteQuery query
  ) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<AutoSuggestEntity> call() {
    Cursor _cursor = DBUtil.query(dao.database, query, false);
    try {
      // Fixed indexes follow the column order of the SELECT in observeAll: uuid, iban, recipient,
      // bank_name. Changing that query's columns means updating these.
      int cntUuid = 0;
      int cntIban = 1;
      int cntRecipient = 2;
      int cntBankName = 3;
      ArrayList<AutoSuggestEntity> entities = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // uuid and bank_name can be NULL and map to null; iban and recipient are read with no null
        // check.
        String uuid = _cursor.isNull(cntUuid) ? null : _cursor.getString(cntUuid);
        String iban = _cursor.getString(cntIban);
        String recipient = _cursor.getString(cntRecipient);
        String bankName = null;
        if (!_cursor.isNull(cntBankName)) {
          bankName = _cursor.getString(cntBankName);
        }
        entities.add(new AutoSuggestEntity(uuid, iban, recipient, bankName));
      }
      return entities;
    } finally {
      // Closing in finally frees the cursor even when building an entity throws.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // The Flow can call this callable again after each table change, so the query is released only
    // when the callable itself is finalized.
    query.release();
  }
}
