/*
 * Runs a single-row template query and returns its first row as a TransactionTemplateEntity, or
 * null when nothing matches. Column positions are looked up by name, so the query may use SELECT *
 * without relying on column order. Unlike QueryAllCallable, it releases its statement in the
 * finally block, so each instance serves one call.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class QueryByUuidCallable implements Callable<TransactionTemplateEntity> {
  public final RoomSQLiteQuery statement;

  public final TransactionTemplateDaoImpl2 dao;

  public QueryByUuidCallable(final TransactionTemplateDaoImpl2 dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public TransactionTemplateEntity call() {
    final Cursor _cursor = androidx.room.util.DBUtil.query(dao.__db, statement, false);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, before any
      // row is read; the image column feeds the entity's image name.
      final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRecipient = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recipient");
      final int _cursorIndexOfIban = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
      final int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfPurpose = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfBankName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
      final int _cursorIndexOfImageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final TransactionTemplateEntity _result;
      // Only the first row is read; if more than one row matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpRecipient;
        _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
        final String _tmpIban;
        _tmpIban = _cursor.getString(_cursorIndexOfIban);
        final String _tmpAmount;
        // The four optional columns are tested with isNull, so missing values reach the
        // constructor as null.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpPurpose;
        if (_cursor.isNull(_cursorIndexOfPurpose)) {
          _tmpPurpose = null;
        } else {
          _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        }
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        _result = new TransactionTemplateEntity(_tmpUuid,_tmpRecipient,_tmpIban,_tmpAmount,_tmpPurpose,_tmpBankName,_tmpImageName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanup steps run even when mapping throws, so neither the cursor nor the pooled
      // query is left open.
      _cursor.close();
      statement.release();
    }
  }
}
