/*
 * Reads the row chosen by the DAO's bound query and builds an InterestCenterMonthEntity from it,
 * parsing the taxes and accounts JSON columns into typed lists with Gson. It is the callable
 * behind observeMonth's Flow, so the same statement runs again on each re-query. Only the cursor's
 * first row is used. The cursor is closed after every run, but the statement is released only when
 * this object is finalized.
 */
package de.talrato.c24.account.pages.interestCenter.data.month;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.talrato.c24.account.data.AccountJsonParser;
import de.talrato.c24.account.data.InterestCenterAccountListTypeToken;
import de.talrato.c24.account.data.InterestCenterTaxListTypeToken;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MonthQueryCallable implements Callable<de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity> {
  public final RoomSQLiteQuery statement;

  public final de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthDaoImpl dao;

  public MonthQueryCallable(de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthDaoImpl dao,
      RoomSQLiteQuery statement) {this.dao = dao;
    this.statement = statement;
  }

  @Override
  public de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity call() {
    final RoomDatabase __db = dao.database;
    final AccountJsonParser __converter = dao.converter;
    // A fresh cursor is opened on the shared statement for each run, and the finally block closes
    // it even when parsing throws.
    final Cursor _cursor = DBUtil.query(__db, statement, false);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws IllegalArgumentException.
      final int _cursoryear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursormonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorinterestReceivedGross = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_received_gross");
      final int _cursorinterestReceivedNet = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_received_net");
      final int _cursortaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "taxes");
      final int _cursoraccounts = CursorUtil.getColumnIndexOrThrow(_cursor, "accounts");
      final de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity _result;
      // Only the first row is read. With no matching row the method returns null, and the Flow
      // emits that null.
      if (_cursor.moveToFirst()) {
        final java.lang.String _tmpYear = _cursor.getString(_cursoryear);
        final java.lang.String _tmpMonth = _cursor.getString(_cursormonth);
        final java.lang.String _tmpInterestReceivedGross = _cursor.getString(_cursorinterestReceivedGross);
        final java.lang.String _tmpInterestReceivedNet = _cursor.getString(_cursorinterestReceivedNet);
        final java.util.List<de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterTax> _tmpTaxes;
        final java.lang.String _taxesJson;
        // The NULL check comes before getString, so a NULL column becomes a null JSON string.
        if (_cursor.isNull(_cursortaxes)) {
          _taxesJson = null;
        } else {
          _taxesJson = _cursor.getString(_cursortaxes);
        }
        __converter.getClass();
        // Gson parses the text with the list type from the type token. A stored JSON text of null
        // also parses to a null list.
        if (_taxesJson != null) {
          _tmpTaxes = (List<de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterTax>) GsonInstrumentation.fromJson(new Gson(), _taxesJson, new InterestCenterTaxListTypeToken().getType());
        } else {
          _tmpTaxes = null;
        }
        // A NULL or null-valued taxes column counts as bad data. The exception leaves call() and
        // reaches the Flow's collector after the cursor is closed.
        if (_tmpTaxes == null) {
          throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterTax>', but it was NULL.");
        }
        final java.util.List<de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccount> _tmpAccounts;
        final java.lang.String _accountsJson;
        if (_cursor.isNull(_cursoraccounts)) {
          _accountsJson = null;
        } else {
          _accountsJson = _cursor.getString(_cursoraccounts);
        }
        // Accounts are parsed the same way. Because taxes is checked first, a row that fails both
        // checks reports the taxes error.
        if (_accountsJson != null) {
          _tmpAccounts = (List<de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccount>) GsonInstrumentation.fromJson(new Gson(), _accountsJson, new InterestCenterAccountListTypeToken().getType());
        } else {
          _tmpAccounts = null;
        }
        if (_tmpAccounts == null) {
          throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterAccount>', but it was NULL.");
        }
        // The constructor arguments follow the column order: year, month, gross, net, taxes,
        // accounts.
        _result = new de.talrato.c24.account.pages.interestCenter.data.month.InterestCenterMonthEntity(_tmpYear,_tmpMonth,_tmpInterestReceivedGross,_tmpInterestReceivedNet,_tmpTaxes,_tmpAccounts);
      } else {
        // An empty result is not an error here, unlike a NULL list column in an existing row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // Returns the pooled query to RoomSQLiteQuery's pool once the callable is collected. The
    // statement must not be used after that.
    statement.release();
  }
}
