/*
 * Deletes every transaction_template row whose iban is not in the given list, inside one
 * transaction, so only templates for those IBANs remain. The SQL is rebuilt on each call because
 * the number of placeholders follows the size of the list.
 */
package de.talrato.c24.payment.transactiontemplate.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import androidx.room.util.StringUtil;

public final class DeleteNotInCallable implements Callable<Unit> {
  public final List ibans;

  public final TransactionTemplateDaoImpl2 dao;

  public DeleteNotInCallable(final TransactionTemplateDaoImpl2 dao, final List ibans) {
    this.dao = dao;
    this.ibans = ibans;
  }

  @Override
  public Unit call() {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE from transaction_template where iban not in (");
    // Appends one placeholder per IBAN, then the closing suffix.
    final String _sql = MobileNumberVerificationHelpers.joinWithSeparator(")", _stringBuilder, ibans);
    // Compiled fresh rather than taken from a shared statement, since the SQL text changes with
    // the list length.
    final SupportSQLiteStatement _stmt = dao.__db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in list order starting at 1, matching the placeholders left to right; for example [A,
    // B] binds A at 1 and B at 2. The raw list is cast, so a non-String element fails here with
    // ClassCastException.
    for (String _item : (List<String>) ibans) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final RoomDatabase __db = dao.__db;
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }
}
