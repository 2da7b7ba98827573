/*
 * Declares suspend operations to list, look up, clear, refresh, observe and update categories as
 * entities.
 */
package de.talrato.c24.base.data.categories

import kotlinx.coroutines.flow.Flow

interface TransactionCategoryService2 {
    suspend fun getCategories(): List<TransactionCategoryEntity>
    /**
     * Looks up by numeric id, while getCategoryName takes a string category ID. Both return null
     * when nothing matches.
     */
    suspend fun getCategoryById(id: Int): TransactionCategoryEntity?
    suspend fun getCategoryName(categoryId: String): TransactionCategoryEntity?
    suspend fun clearCache()
    suspend fun refreshCategories(forceRefresh: Boolean): Boolean?
    suspend fun observeCategories(): Flow<List<TransactionCategoryEntity>>

    suspend fun updateCategoryIcon(categoryId: String): TransactionCategoryEntity?
}
