package de.talrato.c24.startpage.data.personalization

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.Flow

/**
 * Registered as a singleton and also bound as StartPagePersonalizationDao, so all use cases share
 * this one instance.
 */
class StartPagePersonalizationRepositoryImpl(
    private val startPageAccountOrderDao: StartPageAccountOrderDao,
    private val startPageQuickActionDao: StartPageQuickActionDao,
    private val schedulerProvider: CoroutineDispatchers,
    private val startPagePersonalizationService: StartPagePersonalizationService,
    internal val tokenReceiver: TokenProvider
) : StartPagePersonalizationDao {
    /**
     * Both flows are taken from the DAOs once, at construction, so every observer receives the
     * same Flow instances.
     */
    private val accountOrders = startPageAccountOrderDao.observeAccountOrders()
    private val quickActions = startPageQuickActionDao.observeQuickActions()

    override fun observeAccountOrders(): Flow<List<StartPagePersonalizationAccountOrder>> =
        accountOrders

    override fun observeQuickActions(): Flow<List<StartPageQuickActionResponse>> =
        quickActions

    override suspend fun saveAccountOrders(orders: List<StartPagePersonalizationAccountOrder>) {
        CoroutineUtils.withContext(schedulerProvider.dispatcher()) {
            // The token is read inside the dispatcher block on every call, so each request uses
            // the token current at that moment.
            val accessToken = tokenReceiver.accessToken
            startPagePersonalizationService
                .saveAccountOrders(accessToken, orders)
                .wrapApiError()
        }
    }

    override suspend fun saveAccountOrder(order: StartPagePersonalizationAccountOrder) {
        CoroutineUtils.withContext(schedulerProvider.dispatcher()) {
            val accessToken = tokenReceiver.accessToken
            startPagePersonalizationService
                .saveAccountOrder(accessToken, order)
                .wrapApiError()
        }
    }

    /**
     * Returns the service result after wrapApiError, run on the scheduler provider's dispatcher.
     */
    override suspend fun fetchAccountOrders() =
        CoroutineUtils.withContext(schedulerProvider.dispatcher()) {
            val accessToken = tokenReceiver.accessToken
            startPagePersonalizationService
                .fetchAccountOrders(accessToken)
                .wrapApiError()
        }

    override suspend fun fetchQuickActions() =
        CoroutineUtils.withContext(schedulerProvider.dispatcher()) {
            val accessToken = tokenReceiver.accessToken
            startPagePersonalizationService
                .fetchQuickActions(accessToken)
                .wrapApiError()
        }
}
