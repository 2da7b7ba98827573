/*
 * Room adapter that binds a LogicalCardDataEntity's id into a DELETE of the matching
 * logical_card_data row, which the inherited handle methods execute.
 */
package de.talrato.c24.base.data.banking.card;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LogicalCardDeletionAdapter extends EntityDeletionOrUpdateAdapter {
   public LogicalCardDeletionAdapter(LogicalCardDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // getEntityId fills the single placeholder, so no other field of the entity affects which
      // row is matched.
      statement.bindLong(1, ((LogicalCardDataEntity) entity).getEntityId());
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `logical_card_data` WHERE `id` = ?";
   }
}
