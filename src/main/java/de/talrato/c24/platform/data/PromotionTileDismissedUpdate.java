/*
 * Reusable shared Room statement that sets the dismissed flag of one promotion tile. Callers bind
 * the flag at position 1 and the id at 2.
 */
package de.talrato.c24.platform.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("all")
public final class PromotionTileDismissedUpdate extends SharedSQLiteStatement {
  public PromotionTileDismissedUpdate(final PromotionTileRoomDao promotion,
      final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "UPDATE promotion_tiles  SET dismissed = ? WHERE id = ?";
  }
}
