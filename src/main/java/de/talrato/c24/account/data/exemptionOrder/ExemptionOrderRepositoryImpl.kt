/*
 * Repository for the user's exemption order: reads come straight from ExemptionOrderDao, while
 * saveExemptionOrder requests the order from ExemptionOrderService for the current user's uuid and
 * mirrors the answer into the DAO. The secondary constructor only reorders its arguments into the
 * primary one, so both build the same object.
 */
package de.talrato.c24.account.data.exemptionOrder

import androidx.lifecycle.LiveData
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderEntity
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderDao
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderRepository
import de.talrato.c24.base.data.exemptionOrder.ExemptionOrderService
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

internal class ExemptionOrderRepositoryImpl(
    private val userRepository: AccountRepository,
    private val exemptionOrderDao: ExemptionOrderDao,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val exemptionOrderService: ExemptionOrderService
):ExemptionOrderRepository{

    /**
     * The order and names the Koin definition (ExemptionOrderModule) passes the dependencies in.
     */
    constructor(
        service: ExemptionOrderService,
        exemptionOrderDao: ExemptionOrderDao,
        accountRepository: AccountRepository,
        dispatchers: CoroutineDispatchers,
        tokenProvider: TokenProvider,
    ) : this(accountRepository, exemptionOrderDao, dispatchers, tokenProvider, service)
    @Suppress("UNCHECKED_CAST")
    override fun observeExemptionOrder(): LiveData<ExemptionOrderEntity?> = exemptionOrderDao.observeExemptionOrder() as LiveData<ExemptionOrderEntity?>

    /**
     * Reads the stored order on the default dispatcher; a stored null passes the nullable cast and
     * comes back as null.
     */
    override suspend fun loadExemptionOrder(): ExemptionOrderEntity? {
        return withContext(schedulerProvider.getDefaultDispatcher()) {
            return@withContext exemptionOrderDao.getExemptionOrder() as ExemptionOrderEntity?
        }
    }
    /**
     * Returns null when no user uuid is available, and Unit otherwise, including when the response
     * was not successful.
     */
    override suspend fun saveExemptionOrder(): Unit? {
            return withContext(schedulerProvider.getDefaultDispatcher()) {
                val userUuid = userRepository.refreshUser()?.user?.uuid
                val token = tokenReceiver.getToken()
                if (userUuid == null) return@withContext null

                val response = exemptionOrderService.requestExemptionOrder(token, userUuid)
                // A failed response leaves the stored order as it was.
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // A successful but empty body removes every stored order.
                    if (responseBody == null) {
                        exemptionOrderDao.deleteAll()
                    } else {
                        // deleteNotIn runs after the insert with the response id, so the row just
                        // written is the one it keeps.
                        exemptionOrderDao.insertOne(responseBody.toEntity())
                        exemptionOrderDao.deleteNotIn(responseBody.id)
                    }
                }
                Unit
        }
    }
}
