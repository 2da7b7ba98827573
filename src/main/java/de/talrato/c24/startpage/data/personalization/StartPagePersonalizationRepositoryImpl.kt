/*
 * Serves start-page personalization data by combining two DAOs with a remote service. The
 * account-order and quick-action flows are taken from the DAOs once, at construction, and handed
 * out unchanged. Every save, fetch and patch switches to the scheduler provider's dispatcher and
 * then runs one of the Lambda helpers with this repository. The internal properties expose the
 * DAOs, the service and the token provider to those helpers. The class implements
 * StartPagePersonalizationDao, so callers of that interface reach it directly.
 */
package de.talrato.c24.startpage.data.personalization

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType
import kotlinx.coroutines.flow.Flow

class StartPagePersonalizationRepositoryImpl(
    private val startPageAccountOrderDao: StartPageAccountOrderDao,
    private val startPageQuickActionDao: StartPageQuickActionDao,
    private val schedulerProvider: CoroutineDispatchers,
    private val startPagePersonalizationService: StartPagePersonalizationService,
    internal val tokenReceiver: TokenProvider
) : StartPagePersonalizationDao {
    /**
     * These flows are created once here, so every observer gets the same flow instance instead of
     * a new one from the DAO.
     */
    private val accountOrders = startPageAccountOrderDao.observeAccountOrders()
    private val quickActions = startPageQuickActionDao.observeQuickActions()

    /** The DAOs and the service under the names the fetch and save steps read them by. */
    internal val accountOrderDao: StartPageAccountOrderDao get() = startPageAccountOrderDao
    internal val quickActionDao: StartPageQuickActionDao get() = startPageQuickActionDao
    internal val personalizationService: StartPagePersonalizationService get() = startPagePersonalizationService

    override fun observeAccountOrders(): Flow<StartPageAccountOrderEntity?> =
        accountOrders

    override fun observeQuickActions(): Flow<StartPageQuickActionEntity?> =
        quickActions

    override suspend fun saveAccountOrders(orders: List<StartPagePersonalizationAccountOrder>) {
        CoroutineUtils.withContext(schedulerProvider.dispatcher()) {
            // Each order is saved by its own helper run, one after another in list order, and an
            // empty list saves nothing.
            orders.forEach { order -> SaveAccountOrderLambda(this@StartPagePersonalizationRepositoryImpl, order)() }
        }
    }

    override suspend fun saveAccountOrder(order: StartPagePersonalizationAccountOrder) {
        CoroutineUtils.withContext(schedulerProvider.dispatcher()) {
            SaveAccountOrderLambda(this@StartPagePersonalizationRepositoryImpl, order)()
        }
    }

    /**
     * Reports whether the fetch succeeded, run on the scheduler provider's dispatcher.
     */
    override suspend fun fetchAccountOrders() =
        CoroutineUtils.withContext(schedulerProvider.dispatcher()) {
            FetchAccountOrderLambda(this@StartPagePersonalizationRepositoryImpl)()
        }

    override suspend fun fetchQuickActions() =
        CoroutineUtils.withContext(schedulerProvider.dispatcher()) {
            FetchQuickActionsLambda(this@StartPagePersonalizationRepositoryImpl)()
        }

    override suspend fun patchQuickActions(quickActions: List<QuickActionType>) {
        CoroutineUtils.withContext(schedulerProvider.dispatcher()) {
            SaveQuickActionsLambda(this@StartPagePersonalizationRepositoryImpl, quickActions)()
        }
    }
}
