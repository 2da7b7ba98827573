/*
 * Deletes every auto_suggest row whose iban is not in the given list. It builds the SQL from a
 * fixed prefix and the list, compiles a fresh statement on each call, binds the IBANs, and runs
 * the delete inside its own transaction.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllExceptCallable implements Callable<Object> {

  public final AutoSuggestDaoImpl dao;

  public final List<String> ibans;

  public DeleteAllExceptCallable(
      AutoSuggestDaoImpl dao,
      List<String> ibans
  ) {
    this.dao = dao;
    this.ibans = ibans;
  }

  @Override
  public Object call() {
    RoomDatabase roomDatabase;
    StringBuilder stringBuilder = StringUtil.newStringBuilder().append("DELETE from auto_suggest where iban not in (");
    List<String> ibanList = ibans;
    String sql = MobileNumberVerificationHelpers.joinWithSeparator(")", stringBuilder, ibanList);
    SupportSQLiteStatement _argStmt = dao.database.compileStatement(sql);
    int _argPos = 1;
    // Binds the IBANs to positions 1 to n in list order, so the built SQL must contain exactly one
    // placeholder per list entry.
    for (String iban : ibanList) {
      _argStmt.bindString(_argPos, iban);
      _argPos++;
    }
    roomDatabase = dao.database;
    roomDatabase.beginTransaction();
    try {
      _argStmt.executeUpdateDelete();
      roomDatabase.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // If executeUpdateDelete throws, setTransactionSuccessful has not run, so ending the
      // transaction rolls the delete back.
      roomDatabase.endTransaction();
    }
  }
}
