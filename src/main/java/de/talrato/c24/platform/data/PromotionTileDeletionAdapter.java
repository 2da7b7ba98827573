/*
 * Room adapter that deletes a promotion tile row matched only by its id. The entity's other fields
 * play no part in choosing the row.
 */
package de.talrato.c24.platform.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity;

@SuppressWarnings("all")
public final class PromotionTileDeletionAdapter extends EntityDeletionOrUpdateAdapter<PromotionTileEntity> {
  public PromotionTileDeletionAdapter(final PromotionTileRoomDao promotion,
      final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `promotion_tiles` WHERE `id` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement, final PromotionTileEntity entity) {
    // The id fills the single placeholder; if no row has that id, nothing is deleted.
    statement.bindLong(1, entity.getId());
  }
}
