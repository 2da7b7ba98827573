/*
 * Sets one row's dismissed flag using the DAO's prepared updateAdapter statement. The boolean is
 * bound as 1 or 0 at argument 1 and the id at argument 2, and the statement then runs inside a
 * transaction. The outer finally returns the statement to the adapter even when the update or the
 * transaction fails.
 */
package de.talrato.c24.platform.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SetDismissedCallable implements Callable<Unit> {
  public final PromotionTileRoomDao this$0;

  public final boolean val$dismissed;

  public final long val$id;

  public SetDismissedCallable(final PromotionTileRoomDao this$0, final boolean val$dismissed,
      final long val$id) {
    this.this$0 = this$0;
    this.val$dismissed = val$dismissed;
    this.val$id = val$id;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = this.this$0.updateAdapter.acquire();
    int _argIndex = 1;
    final int _tmp = val$dismissed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, val$id);
    try {
      this.this$0.database.beginTransaction();
      try {
        // The affected-row count is ignored, so an id that matches no row still commits and
        // returns Unit.
        _stmt.executeUpdateDelete();
        this.this$0.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        this.this$0.database.endTransaction();
      }
    } finally {
      this.this$0.updateAdapter.release(_stmt);
    }
  }
}
