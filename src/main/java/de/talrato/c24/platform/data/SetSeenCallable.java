/*
 * Sets one row's seen flag through the DAO's prepared seenUpdate statement. true binds 1 and false
 * binds 0 at argument 1, and the id is bound at argument 2. The update runs in a transaction that
 * commits only when executeUpdateDelete returns normally, and the outer finally always releases
 * the statement back to seenUpdate.
 */
package de.talrato.c24.platform.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SetSeenCallable implements Callable<Unit> {
  public final PromotionTileRoomDao this$0;

  public final long val$id;

  public final boolean val$seen;

  public SetSeenCallable(final PromotionTileRoomDao this$0, final boolean val$seen, final long val$id) {
    this.this$0 = this$0;
    this.val$seen = val$seen;
    this.val$id = val$id;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = this.this$0.seenUpdate.acquire();
    int _argIndex = 1;
    final int _tmp = val$seen ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, val$id);
    try {
      this.this$0.database.beginTransaction();
      try {
        // The number of changed rows is not checked, so an unknown id still counts as success.
        _stmt.executeUpdateDelete();
        this.this$0.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        this.this$0.database.endTransaction();
      }
    } finally {
      this.this$0.seenUpdate.release(_stmt);
    }
  }
}
