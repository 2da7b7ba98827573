package de.talrato.c24.platform.data;

import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class PromotionTileInsertCallable implements Callable<Unit> {
  public final PromotionTileRoomDao this$0;

  public final PromotionTileEntity val$hint;

  public PromotionTileInsertCallable(final PromotionTileRoomDao this$0,
      final PromotionTileEntity val$hint) {
    this.this$0 = this$0;
    this.val$hint = val$hint;
  }

  // The single entity goes to the update adapter inside one transaction. Without
  // setTransactionSuccessful before endTransaction, the change rolls back.
  @Override
  public Unit call() {
    this.this$0.database.beginTransaction();
    try {
      this.this$0.replaceAdapter.handle(val$hint);
      this.this$0.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.this$0.database.endTransaction();
    }
  }
}
