/*
 * Writes a list of promotion tiles through the DAO's replaceAdapter inside one transaction and
 * returns Unit. If handleMultiple throws, setTransactionSuccessful is skipped, and endTransaction
 * in the finally block rolls back every row of the batch together.
 */
package de.talrato.c24.platform.data;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PromotionTileBatchInsertCallable implements Callable<Unit> {
  public final PromotionTileRoomDao this$0;

  public final List val$hints;

  public PromotionTileBatchInsertCallable(final PromotionTileRoomDao this$0, final List val$hints) {
    this.this$0 = this$0;
    this.val$hints = val$hints;
  }

  @Override
  public Unit call() {
    this.this$0.database.beginTransaction();
    try {
      this.this$0.replaceAdapter.handleMultiple(val$hints);
      this.this$0.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.this$0.database.endTransaction();
    }
  }
}
