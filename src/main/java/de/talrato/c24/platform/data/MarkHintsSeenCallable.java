/*
 * Sets seen to 1 on every smart_hints row whose id is in the given list. It builds an IN clause
 * sized to the list, binds the ids, and then runs the update inside a transaction.
 */
package de.talrato.c24.platform.data;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MarkHintsSeenCallable implements Callable<Unit> {
  public final SmartHintDaoImpl database;

  /**
   * This is a raw list, and call casts it to List<Long>, so each element must be a non-null Long
   * or binding fails with a cast or unboxing exception.
   */
  public final List ids;

  public MarkHintsSeenCallable(SmartHintDaoImpl database, List ids) {
    this.database = database;
    this.ids = ids;
  }

  @Override
  public Unit call() {
    StringBuilder builder = StringUtil.newStringBuilder().append("UPDATE smart_hints SET seen = 1 WHERE id in (");
    // one placeholder per id, then the closing parenthesis
    final String query = MobileNumberVerificationHelpers.INSTANCE.joinWithSeparator(")", builder, ids);
    final SupportSQLiteStatement stmt = database.__db.compileStatement(query);
    // SQLite placeholders are 1-based, so for ids [7, 9] the loop binds 7 at index 1 and 9 at
    // index 2, matching the order in which the placeholders were written.
    int _argIndex = 1;
    for (Long _item : (List<Long>) ids) {
      stmt.bindLong(_argIndex, _item);
      ++_argIndex;
    }
    // The statement is compiled and bound before the transaction starts, and only its execution
    // sits inside it; the row count from executeUpdateDelete is discarded.
    database.__db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.__db.endTransaction();
    }
  }
}
