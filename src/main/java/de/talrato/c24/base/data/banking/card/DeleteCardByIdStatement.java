/*
 * Supplies the DELETE that deleteById acquires and reuses to remove the logical_card_data row
 * whose id fills its single placeholder.
 */
package de.talrato.c24.base.data.banking.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCardByIdStatement extends SharedSQLiteStatement {
   public DeleteCardByIdStatement(LogicalCardDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE from logical_card_data WHERE id = ?";
   }
}
