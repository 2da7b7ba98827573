/*
 * Deletes rows of excluded_transactions whose id does not start with KM- and whose account number
 * is not in the given list, in one transaction. The account numbers are bound to one placeholder
 * each, never concatenated into the SQL. Because LIKE ignores ASCII case in SQLite, an id such as
 * 'km-5' counts as a KM- id and is kept.
 */
package de.talrato.c24.base.data.transaction;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteNonKmTransactionsCallable implements Callable<Unit> {
  public final List<String> validAccountNumbers;

  public final ExcludedTransactionDaoImpl dao;

  public DeleteNonKmTransactionsCallable(ExcludedTransactionDaoImpl dao,
      List<String> validAccountNumbers) {
    this.dao = dao;
    this.validAccountNumbers = validAccountNumbers;
  }

  @Override
  public Unit call() throws Exception {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE FROM excluded_transactions WHERE id NOT LIKE 'KM-%' AND account_number NOT IN (");
    // Adds one placeholder per account number and closes the list.
    final String _sql = MobileNumberVerificationHelpers.joinWithSeparator(")", _stringBuilder, validAccountNumbers);
    final SupportSQLiteStatement _stmt = dao.database.compileStatement(_sql);
    // Binding starts at index 1; with ["A","B"], A goes to placeholder 1 and B to placeholder 2.
    // An empty list binds nothing.
    int _argIndex = 1;
    for (String _item : validAccountNumbers) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this call, endTransaction rolls the delete back.
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
