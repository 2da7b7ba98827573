/*
 * Inserts a list of promotion tiles through the DAO's insertionAdapter in one transaction and
 * returns their row ids. A failure part way rolls back every earlier insert in the batch.
 */
package de.talrato.c24.platform.data;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class InsertPromotionTilesCallable implements Callable<List<Long>> {
  public final List entity;

  public final PromotionTileRoomDao database;

  public InsertPromotionTilesCallable(final PromotionTileRoomDao promotion, final List entity) {
    this.database = promotion;
    this.entity = entity;
  }

  @Override
  public List<Long> call() {
    final RoomDatabase roomDatabase_ = database.database;
    roomDatabase_.beginTransaction();
    try {
      // Id i belongs to entity i; an empty list inserts nothing and yields an empty list.
      List<Long> _result = database.insertionAdapter.insertAndReturnIdsList(entity);
      roomDatabase_.setTransactionSuccessful();
      return _result;
    } finally {
      roomDatabase_.endTransaction();
    }
  }
}
