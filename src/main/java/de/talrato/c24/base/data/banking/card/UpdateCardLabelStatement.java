/*
 * Holds the reusable UPDATE that sets one card's label; updateLabel binds the label to placeholder
 * 1 and the id to placeholder 2.
 */
package de.talrato.c24.base.data.banking.card;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateCardLabelStatement extends SharedSQLiteStatement {
   public UpdateCardLabelStatement(LogicalCardDaoImpl dao, RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE logical_card_data SET label = ? WHERE id = ?";
   }
}
