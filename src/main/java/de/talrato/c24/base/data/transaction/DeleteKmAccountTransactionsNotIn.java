/*
 * Deletes, in one transaction, every account_detail_transactions row whose id starts with 'KM-'
 * and whose account number is not in the given list. This is the counterpart of
 * DeleteAccountTransactionsNotIn, which handles the ids without that prefix. SQLite's LIKE ignores
 * ASCII case, so an id starting with 'km-' matches as well.
 */
package de.talrato.c24.base.data.transaction;

import androidx.room.RoomDatabase;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.util.StringUtil;

public final class DeleteKmAccountTransactionsNotIn implements Callable {
  public final TransactionDao2 dao;

  public final List $accountNumbers;

  public DeleteKmAccountTransactionsNotIn(final TransactionDao2 dao,
      final List $accountNumbers) {
    this.dao = dao;
    this.$accountNumbers = $accountNumbers;
  }

  @Override
  public Object call() {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE from account_detail_transactions WHERE id LIKE 'KM-%' AND account_number NOT IN ("
            );
    final String _sql = MobileNumberVerificationHelpers.joinWithSeparator(")", _stringBuilder, $accountNumbers);
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = dao.database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : (List<String>) $accountNumbers) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final RoomDatabase database = dao.database;
    database.beginTransaction();
    try {
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // deletion back.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
