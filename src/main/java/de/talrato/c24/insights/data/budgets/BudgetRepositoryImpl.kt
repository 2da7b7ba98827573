/*
 * Connects a remote budget service to two local DAOs. refreshBudgets fetches the overview, stores
 * a copy with its budgets sorted by creation date in the overview DAO, and stores the budgets as
 * delivered in the budget DAO. Save, create and delete build or send a request and throw
 * BaseResponseException on an unsuccessful response. Save and delete then force a server refresh
 * of the cache; create does not. Reads of single budgets and of the overview come straight from
 * DAO flows.
 */
package de.talrato.c24.insights.data.budgets

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.selection.screen.forceNetworkCacheControl
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.base.util.timespan.TimeSpanFactory
import de.talrato.c24.insights.data.analysis.BudgetService
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetDto
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetIntervalType
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity
import de.talrato.c24.insights.data.analysis.data.budgets.BudgetOverviewEntity.Companion.copyWithBudgets
import de.talrato.c24.insights.database.BudgetDao
import de.talrato.c24.insights.database.BudgetOverviewDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class BudgetRepositoryImpl(
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val budgetService: BudgetService,
    private val budgetOverviewDao: BudgetOverviewDao,
    private val budgetDao: BudgetDao,
    private val calendarProvider: DateProvider
) : BudgetRepository, KoinComponent {

    /**
     * fromServer is turned into a cache-control value by forceNetworkCacheControl. A failed
     * response or a null body yields false rather than an exception, unlike the other network
     * methods here.
     */
    override suspend fun refreshBudgets(fromServer: Boolean): Boolean {
        return withContext(schedulerProvider.defaultDispatcher) {
            val response = budgetService.requestBudgetsOverview(
                tokenReceiver.getToken(),
                forceNetworkCacheControl(fromServer)
            )
            // The labelled return leaves the withContext block with false, so neither DAO is
            // written.
            if (!response.isSuccessful) return@withContext false
            // The overview keeps its budgets sorted, the budget table gets them as delivered
            response.body()?.let {
                val overview = it.copyWithBudgets(
                    budgets = it.budgets.sortedWith(BudgetCreationDateComparator(this@BudgetRepositoryImpl))
                )
                // The overview is written before the budget list, so a failure in insertAll leaves
                // the sorted overview already stored.
                budgetOverviewDao.insertOne(overview)
                budgetDao.insertAll(it.budgets)
                true
            } ?: false
        }
    }

    @Throws(BaseResponseException::class)
    override suspend fun saveBudget(budgetData: BudgetData, budgetId: String): Boolean {
        // A missing limit or name returns false before any network call. The icon, category and
        // account fields are passed on unchecked.
        val limit = budgetData.limit ?: return false
        val budgetName = budgetData.name ?: return false

        val budget = BudgetDto(
            name = budgetName,
            limit = limit,
            iconCode = budgetData.iconCode,
            subCategoryIds = budgetData.subCategoryIds,
            mainCategoryIds = budgetData.mainCategoryIds,
            internalAccountIds = budgetData.internalAccountIds,
            externalAccountIds = budgetData.externalAccountIds
        )

        val response = budgetService.requestBudgetUpdate(
            tokenReceiver.getToken(),
            budget,
            budgetId
        )
        // The refresh below runs only after a successful update.
        if (!response.isSuccessful) {
            throw BaseResponseException()
        }

        // Reload the cached budgets from the server
        refreshBudgets(true)

        // The refresh result is not checked, so this value reflects only the update response and
        // is true whenever the method returns normally.
        return response.isSuccessful
    }

    override suspend fun loadBudgetDetail(budgetId: String, fromServer: Boolean): List<BudgetEntity> {
        return withContext(schedulerProvider.defaultDispatcher) {
            val response = budgetService.requestBudgetHistory(
                tokenReceiver.getToken(),
                forceNetworkCacheControl(fromServer),
                budgetId
            )
            if (!response.isSuccessful) {
                throw BaseResponseException()
            }

            // A successful response with no body yields an empty list.
            response.body() ?: emptyList()
        }
    }

    override suspend fun updateBudget(budgetId: Int): BudgetEntity {
        return withContext(schedulerProvider.defaultDispatcher) {
            // first() suspends until the DAO flow emits once. The cast makes a null emission throw
            // instead of returning.
            budgetDao.observeBudget(budgetId).first() as BudgetEntity
        }
    }

    override fun observeBudget(budgetId: Int): Flow<BudgetEntity> {
        // This cast is not checked per element, so a mismatched value fails only when the flow is
        // collected.
        return budgetDao.observeBudget(budgetId) as Flow<BudgetEntity>
    }

    @Throws(BaseResponseException::class)
    override suspend fun createBudget(budgetData: BudgetData): Boolean {
        val limit = budgetData.limit ?: return false
        val budgetName = budgetData.name ?: return false

        val budget = BudgetDto(
            name = budgetName,
            limit = limit,
            iconCode = budgetData.iconCode,
            subCategoryIds = budgetData.subCategoryIds,
            mainCategoryIds = budgetData.mainCategoryIds,
            startDate = formatGermanDate(
                "yyyy-MM-dd",
                TimeSpanFactory.currentMonth(calendarProvider.getCurrentDate()).startDate
            ).toString(),
            interval = BudgetIntervalType.Monthly,
            internalAccountIds = budgetData.internalAccountIds,
            externalAccountIds = budgetData.externalAccountIds
        )

        val response = budgetService.requestBudgetCreation(
            tokenReceiver.getToken(),
            budget
        )
        if (!response.isSuccessful) {
            throw BaseResponseException()
        }

        // No refreshBudgets call follows, so the cached overview does not yet include the new
        // budget.
        return response.isSuccessful
    }

    @Throws(BaseResponseException::class)
    override suspend fun deleteBudget(budgetId: String): Boolean {
        val response = budgetService.requestBudgetDeletion(
            tokenReceiver.getToken(),
            budgetId
        )
        if (!response.isSuccessful) {
            throw BaseResponseException()
        }

        // Reload the cached budgets from the server
        refreshBudgets(true)

        // Reached only after a successful deletion, so this is always true.
        return response.isSuccessful
    }

    override fun observeBudgets(): Flow<BudgetOverviewEntity?> {
        return budgetOverviewDao.observeAll() as Flow<BudgetOverviewEntity?>
    }

    /**
     * Koin lookups from this component go to the global Koin context.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
