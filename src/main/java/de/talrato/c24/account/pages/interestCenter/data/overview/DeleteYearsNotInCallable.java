/*
 * Deletes each interest_center row whose year is not in the given list. It builds the NOT IN
 * statement, binds each year in list order and runs the delete inside a transaction. It returns
 * Unit so deleteYearsNotIn can run it as a suspend call.
 */
package de.talrato.c24.account.pages.interestCenter.data.overview;

import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteYearsNotInCallable implements Callable<Unit> {
  public final InterestCenterOverviewDaoImpl dao;

  public final List<String> years;

  public DeleteYearsNotInCallable(InterestCenterOverviewDaoImpl dao, List<String> years) {
    this.dao = dao;
    this.years = years;
  }

  @Override
  public Unit call() {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("DELETE FROM interest_center WHERE year not in (");
    // Adds one placeholder per year, closes the clause with ")" and returns the SQL
    final String _sql = MobileNumberVerificationHelpers.joinWithSeparator(")", _stringBuilder, years);
    // The SQL depends on the list contents, so it is compiled on each call instead of coming from
    // a prebuilt adapter.
    final SupportSQLiteStatement _stmt = dao.database.compileStatement(_sql);
    int _argIndex = 1;
    // SQLite arguments start at 1. For example, with years ["2022", "2023"], "2022" is bound to 1
    // and "2023" to 2.
    for (String _item : years) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final RoomDatabase __db = dao.database;
    // The statement is compiled and bound before the transaction begins, and only the delete
    // itself runs inside it.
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
