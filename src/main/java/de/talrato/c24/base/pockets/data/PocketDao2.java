/*
 * Declares the lookups, deletes and observers for stored pockets on top of InsertRetryStore,
 * leaving every method to an implementation. Single rows are fetched by number, key or IBAN, and
 * lists are filtered by state, by a list of types or by parent account. The Flow and LiveData
 * variants let callers follow changes over time instead of reading once.
 */
package de.talrato.c24.base.pockets.data;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.base.pockets.enums.PocketState;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public abstract class PocketDao2 extends InsertRetryStore {
   public abstract Flow observePockets();

   public abstract void deleteByPocketNumber(String pocketNumber);

   public abstract void deleteAllPockets(List<String> pockets);

   public abstract ArrayList<PocketEntity> getPocketsByState(PocketState state);

   /**
    * Filters by PocketType values, so callers pass types even though the parameter is called
    * pocketNumbers.
    */
   public abstract ArrayList<PocketEntity> getPocketsByNumbers(List<de.talrato.c24.base.pockets.enums.PocketType> pocketNumbers);

   public abstract Flow<List<PocketEntity>> observePocketsByNumbers(List<de.talrato.c24.base.pockets.enums.PocketType> pocketNumbers);

   public abstract Flow observeActivePockets();

   public abstract LiveData observePocketByNumber(String accountNumber);

   public abstract LiveData observePocketCount();

   public abstract PocketEntity getPocketByNumber(String accountNumber);

   public abstract PocketEntity getPocketByKey(String key);

   public abstract PocketEntity getPocketByIban(String iban);

   public abstract ArrayList<PocketEntity> getAllPockets();

   public abstract ArrayList<PocketEntity> getPocketsWithState(PocketState state);

   public abstract ArrayList<PocketEntity> getPocketsByParentAccount(String parentAccountNumber);
}
