package de.talrato.c24.base.pockets.data;

import androidx.room.F1;

import de.talrato.c24.base.database.InsertRetryStore;
import de.talrato.c24.base.pockets.enums.PocketState;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.X0;

/**
 * Single-pocket lookups by number, key or IBAN return one PocketEntity. State, number-list,
 * parent-account and full lookups return an ArrayList.
 */
public abstract class PocketDao2 extends InsertRetryStore {
   public abstract X0 observePockets();

   public abstract void deleteByPocketNumber(String pocketNumber);

   /**
    * Takes the whole list in one call rather than one pocket at a time.
    */
   public abstract void deleteAllPockets(List pockets);

   public abstract ArrayList getPocketsByState(PocketState state);

   public abstract ArrayList getPocketsByNumbers(List pocketNumbers);

   public abstract X0 observePocketsByNumbers(List pocketNumbers);

   public abstract X0 observeActivePockets();

   public abstract F1 observePocketByNumber(String accountNumber);

   public abstract F1 observePocketCount();

   public abstract PocketEntity getPocketByNumber(String accountNumber);

   public abstract PocketEntity getPocketByKey(String key);

   public abstract PocketEntity getPocketByIban(String iban);

   public abstract ArrayList getAllPockets();

   public abstract ArrayList getPocketsWithState(PocketState state);

   public abstract ArrayList getPocketsByParentAccount(String parentAccountNumber);
}
