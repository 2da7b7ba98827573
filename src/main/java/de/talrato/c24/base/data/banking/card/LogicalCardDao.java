/*
 * Declares the card store contract over logical_card_data: blocking reads and writes, a Flow of
 * all cards, and a label update, on top of InsertRetryStore, whose insert methods
 * LogicalCardDaoImpl overrides.
 */
package de.talrato.c24.base.data.banking.card;

import java.util.ArrayList;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlinx.coroutines.flow.Flow;

public abstract class LogicalCardDao extends InsertRetryStore {
   public abstract ArrayList getActiveCards();

   public abstract ArrayList getAllCards();

   public abstract int countCardsBySubtype(String subtype);

   public abstract void deleteById(long id);

   public abstract void deleteAllExceptIds(ArrayList ids);

   public abstract LogicalCardDataEntity getCardById(long id);

   public abstract Flow observeAllCards();

   public abstract void updateLabel(long id, String label);
}
