package de.talrato.c24.base.data.categories;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

/**
 * The read methods block the calling thread. The single lookup gives null when no row has the
 * given category id.
 */
public abstract class TransactionCategoryDao extends InsertRetryStore {
   public abstract TransactionCategoryEntity getCategoryByCategoryId(String categoryId);

   public abstract ArrayList getAllCategories();

   public abstract ArrayList getAllCategoriesCopy();

   public abstract ArrayList getRootCategories();
}
