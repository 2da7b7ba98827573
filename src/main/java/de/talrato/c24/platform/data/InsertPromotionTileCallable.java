/*
 * Inserts one promotion tile through the DAO's insertionAdapter inside a transaction and returns
 * the new row id. The write either commits whole or is rolled back.
 */
package de.talrato.c24.platform.data;

import androidx.room.RoomDatabase;

import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity;

import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class InsertPromotionTileCallable implements Callable<Long> {
  public final PromotionTileEntity entity;

  public final PromotionTileRoomDao database;

  public InsertPromotionTileCallable(final PromotionTileRoomDao promotion,
      final PromotionTileEntity entity) {
    this.database = promotion;
    this.entity = entity;
  }

  @Override
  public Long call() {
    final RoomDatabase roomDatabase_ = database.database;
    roomDatabase_.beginTransaction();
    try {
      // The Android statement gives the inserted rowid, or -1 when the statement inserted no row.
      Long _result = database.insertionAdapter.insertAndReturnId(entity);
      roomDatabase_.setTransactionSuccessful();
      return _result;
    } finally {
      roomDatabase_.endTransaction();
    }
  }
}
