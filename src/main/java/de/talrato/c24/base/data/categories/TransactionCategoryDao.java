/*
 * Declares the storage contract for the category table on top of InsertRetryStore. It offers
 * blocking reads that return lists or a single entity, a suspending delete, and a Flow for
 * observing the table.
 */
package de.talrato.c24.base.data.categories;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class TransactionCategoryDao extends InsertRetryStore {
   public abstract TransactionCategoryEntity getCategoryByCategoryId(String categoryId);

   public abstract ArrayList getAllCategories();

   public abstract ArrayList getAllCategoriesCopy();

   public abstract ArrayList getRootCategories();

   /**
    * Seen from Java this is a suspend function, so the Continuation comes last and the Object
    * result may be Kotlin's suspension marker rather than Unit.
    */
   public abstract Object deleteAll(Continuation<? super Unit> continuation);

   /**
    * Emits all categories again whenever the table changes.
    */
   public abstract Flow<List<TransactionCategoryEntity>> observeCategories();
}
