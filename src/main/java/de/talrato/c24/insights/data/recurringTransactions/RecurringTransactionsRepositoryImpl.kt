/*
 * Keeps locally stored recurring-transaction summaries in step with the remote service. A refresh
 * gets a token, calls the service, maps each response item to an entity and stores the whole list
 * as one record through the DAO. Observers read the DAO's flow. fetchNotifications starts clearing
 * cached contract paths and then forces a refresh.
 */
package de.talrato.c24.insights.data.recurringTransactions

import de.talrato.c24.account.pages.savingsRules.selection.screen.forceNetworkCacheControl
import de.talrato.c24.base.network.NetworkClient
import de.talrato.c24.base.notifications.data.NotificationEntity
import de.talrato.c24.base.notifications.data.NotificationTypeFilter
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.insights.database.CashFlowSummaryDao
import de.talrato.c24.insights.database.RecurringTransactionsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementation of RecurringTransactionsRepository.
 */
class RecurringTransactionsRepositoryImpl(
    val schedulerProvider: CoroutineDispatchers,
    val recurringTransactionsService: RecurringTransactionsService,
    val recurringTransactionsDao: CashFlowSummaryDao,
    val tokenReceiver: TokenProvider,
    val cacheControlAccess: NetworkClient
) : RecurringTransactionsRepository {
   private  val draftNotification = NotificationTypeFilter("NEW_CONTRACT_DRAFT")
  /**
   * The DAO flow is taken once at construction, so every call to observeRecurringTransactions
   * returns this same instance.
   */
  private  val contractsFlow = recurringTransactionsDao.observeCategories()
  override fun observeRecurringTransactions() = contractsFlow

    /**
     * Returns the given list unchanged on success. The Boolean from the refresh is ignored, so a
     * failed HTTP response still yields success. Only an exception thrown in this method becomes a
     * failure.
     */
    override suspend fun fetchNotifications(notificationType: String, busy: List<NotificationEntity>) : Result<List<NotificationEntity>> {
        return try{

            // Contract responses must bypass the HTTP cache
            CoroutineScope(schedulerProvider.getDefaultDispatcher()).launch {
                // The removal runs in a new scope on the default dispatcher and is not awaited, so
                // this method goes on to the refresh straight away.
                cacheControlAccess.removePaths(listOf("api/km-mw/api/c24bank/bank-interface-service/v2/contracts/"))
                cacheControlAccess.removePaths(listOf("api/km-mw/api/c24bank/bank-interface-service/v3/contracts/"))
            }
            refreshRecurringTransactions(force = true)
            Result.success(busy)
        } catch (e: Exception){
            Result.failure(e)
        }
    }



    /**
     * Exposes the filter for the NEW_CONTRACT_DRAFT notification type, built once at construction.
     */
    override val settings get() = draftNotification


    override suspend fun refreshRecurringTransactions(force: Boolean): Boolean =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            val token = tokenReceiver.getToken()
            // The force flag is passed through forceNetworkCacheControl to choose the request's
            // cache-control value.
            val result = recurringTransactionsService.requestRecurringTransactions(
                token,
                forceNetworkCacheControl(force),
                true
            )
            // The whole response list is stored as a single RecurringTransactionsEntity, so an
            // empty body list still writes one entity with no items.
            if (result.isSuccessful && result.body() != null) {
                result.body()?.map { it.toEntity() }?.let { contracts ->
                    recurringTransactionsDao.insertOne(RecurringTransactionsEntity(recurringTxs = contracts))
                }
            }
            // Reports the HTTP outcome, not whether data was stored: a successful response with a
            // null body returns true and writes nothing.
            result.isSuccessful
        }

    /**
     * Reads the stored record on the default dispatcher rather than on the caller's.
     */
    override suspend fun processRecurringTransactions() =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            recurringTransactionsDao.findCategory()
        }
}
