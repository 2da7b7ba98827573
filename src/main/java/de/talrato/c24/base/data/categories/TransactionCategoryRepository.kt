/*
 * Loads transaction categories from the service into a local DAO and answers lookups, listing,
 * observation and clearing from that DAO, with each method running inside
 * CoroutineUtils.withDispatcher on the IO dispatcher. The read methods return only what an earlier
 * refresh or upsert stored. updateCategoryIcon copies a parent's icon onto a stored child
 * category.
 */
package de.talrato.c24.base.data.categories

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.Flow

class TransactionCategoryRepository(
    private val transactionCategoryService: TransactionCategoryService,
    private val tokenReceiver: TokenProvider,
    private val schedulerProvider: CoroutineDispatchers,
    val transactionCategoryDao: TransactionCategoryDao,
) : TransactionCategoryService2 {

    /**
     * Returns the HTTP success flag whether or not anything was stored; forceRefresh only chooses
     * the cache-control value sent with the token.
     */
    override suspend fun refreshCategories(forceRefresh: Boolean): Boolean? = CoroutineUtils.withDispatcher(schedulerProvider.io()) {
        val response = transactionCategoryService.requestTransactionCategories(
            authorization = tokenReceiver.token,
            cacheControl = AccountScreenUtils.forceNetworkCacheControl(forceRefresh),
        )
        // A missing body or category list skips the insert, but the result still reflects the
        // status code.
        response.body()?.categories?.let { dtoList ->
            val entityList = dtoList.map { dto ->
                // Categories without an icon take the icon of their parent category
                val iconCode = dto.iconCode
                    ?: dtoList.firstOrNull { it.categoryId == dto.parentId }?.iconCode

                // Example: a dto with no icon and parentId "5", in a list holding category "5"
                // with an icon, is stored with that icon. Only the same response is searched, and
                // only one level up, so a parent without an icon leaves null.
                TransactionCategoryDto.withIconCode(dto, iconCode).toEntity()
            }

            transactionCategoryDao.insertAll(entityList)
        }

        return@withDispatcher response.isSuccessful
    }

    /**
     * The DAO keys categories by string id, so the numeric id is converted before the same lookup
     * getCategoryName uses.
     */
    override suspend fun getCategoryById(id: Int): TransactionCategoryEntity? = CoroutineUtils.withDispatcher(schedulerProvider.io()) {
        transactionCategoryDao.getCategoryByCategoryId(id.toString())
    }

    override suspend fun getCategoryName(key: String): TransactionCategoryEntity? = CoroutineUtils.withDispatcher(schedulerProvider.io()) {
        transactionCategoryDao.getCategoryByCategoryId(key)
    }

    override suspend fun getCategories(): List<TransactionCategoryEntity> = CoroutineUtils.withDispatcher(schedulerProvider.io()) {
        @Suppress("UNCHECKED_CAST")
        (transactionCategoryDao.getAllCategories() as List<TransactionCategoryEntity>)
    }

    /**
     * Only a category whose parent is also stored is rewritten, taking the parent's icon even when
     * that icon is null.
     */
    override suspend fun updateCategoryIcon(key: String): TransactionCategoryEntity? =
        CoroutineUtils.withDispatcher(schedulerProvider.io()) {
            val category = transactionCategoryDao.getCategoryByCategoryId(key)

            if (category?.parentId != null) {
                val parent = transactionCategoryDao.getCategoryByCategoryId(category.parentId)

                if (parent != null) transactionCategoryDao.upsertOne(
                    input = category.copy(
                        iconCode = parent.iconCode,
                    ),
                )
            }
            // The category as looked up, null for an unknown key.
            category
        }

    override suspend fun clearCache()= CoroutineUtils.withDispatcher(schedulerProvider.io()) {
        transactionCategoryDao.deleteAll()
    }

    override suspend fun observeCategories(): Flow<List<TransactionCategoryEntity>> = CoroutineUtils.withDispatcher(schedulerProvider.io()) {
        transactionCategoryDao.observeCategories()
    }
}
