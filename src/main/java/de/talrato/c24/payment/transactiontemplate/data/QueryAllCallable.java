/*
 * Runs a prepared template query and turns each cursor row into a TransactionTemplateEntity,
 * returning them all as a list. Columns are read by position, so the query must select uuid,
 * recipient, iban, amount, purpose, bank_name and image in that order. The bound statement stays
 * with the object and is released only in finalize, which lets call run more than once on it.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryAllCallable implements Callable<List<TransactionTemplateEntity>> {
  public final RoomSQLiteQuery statement;

  public final TransactionTemplateDaoImpl2 dao;

  public QueryAllCallable(final TransactionTemplateDaoImpl2 dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<TransactionTemplateEntity> call() {
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, statement, false);
    try {
      // Sized from getCount; a query with no rows yields an empty list, not null.
      final List<TransactionTemplateEntity> _result = new ArrayList<TransactionTemplateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransactionTemplateEntity _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(0);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(1);
        final String _tmpIban;
        _tmpIban = _cursor.getString(2);
        final String _tmpAmount;
        // Each nullable column is tested with isNull first, so an absent value reaches the
        // constructor as null.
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
      // The cursor is closed on every path, but the statement is kept for later calls.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    statement.release();
  }
}
