/*
 * Connects account change processes to a remote service and a local DAO. startProcess sends a
 * deeplink request with the current token on the default dispatcher and returns the response body,
 * while the observe methods hand out DAO flows. cancelChanges fetches the remote process list,
 * drops processes whose status is NotPossible or New, and writes the rest to the DAO. saveChanges
 * only reads every stored process back on the default dispatcher. Each network call gets its token
 * from TokenProvider.getToken() at the time of the request.
 */
package de.talrato.c24.kws.data.repository

import de.talrato.c24.base.navigation.runInApplicationScope
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.kws.data.database.AccountChangeProcessDao
import de.talrato.c24.kws.data.database.AccountChangeC24KWSProcessEntity as AccountChangeProcessEntity
import de.talrato.c24.kws.data.network.AccountChangeC24KWSDeeplinkRequest
import de.talrato.c24.kws.data.network.AccountChangeC24KWSDeeplinkResponse
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus
import de.talrato.c24.kws.data.service.AccountChangeC24KWSService
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.Flow

class AccountChangeC24KWSProcessRepository(
    private val accountChangeServiceCheck24KWSService: AccountChangeC24KWSService,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val accountChangeC24KWSProcessDao: AccountChangeProcessDao,
) : AccountChangeRepository {
    /**
     * Obtained once at construction and kept, so every observeAll caller receives this same Flow
     * instance.
     */
    private val processesFlow = accountChangeC24KWSProcessDao.observeProcesses()

    override suspend fun startProcess(deeplink: String?): AccountChangeC24KWSDeeplinkResponse? =
        CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) {
            accountChangeServiceCheck24KWSService.requestCheck24KwsWebview(
                tokenReceiver.getToken(),
                AccountChangeC24KWSDeeplinkRequest(deeplink),
            ).body()
        }

    override fun observeProcess(processId: String): Flow<AccountChangeProcessEntity?> =
        accountChangeC24KWSProcessDao.observeProcess(processId)

    override suspend fun saveChanges(): List<AccountChangeProcessEntity> =
        CoroutineUtils.runOn(schedulerProvider.defaultDispatcher) { accountChangeC24KWSProcessDao.loadAllProcesses() }

    override fun observeAll(): Flow<List<AccountChangeProcessEntity>> = processesFlow

    override suspend fun cancelChanges(): Boolean {
        return runInApplicationScope {
            val response = accountChangeServiceCheck24KWSService.requestCheck24KwsProcesses(tokenReceiver.getToken())
            // An HTTP failure returns false, and a missing body returns true; in both cases the
            // DAO is not touched.
            if (!response.isSuccessful) {
                return@runInApplicationScope response.isSuccessful
            }
            val processList = response.body() ?: return@runInApplicationScope response.isSuccessful

            // Processes with one of these statuses are not stored
            val actionableProcessList = processList
                .filter { it.status !in actionableStatuses }
                .map { it.toEntity() }
            // insertAll runs before saveAll, and saveAll receives only the process IDs of the
            // entities just inserted; an empty filtered list still reaches both calls.
            accountChangeC24KWSProcessDao.insertAll(actionableProcessList)
            accountChangeC24KWSProcessDao.saveAll(actionableProcessList.map { it.processId })
            return@runInApplicationScope response.isSuccessful
        }
    }

    companion object {
        private val actionableStatuses = arrayOf(
            AccountChangeC24KWSProcessStatus.NotPossible,
            AccountChangeC24KWSProcessStatus.New,
        )
    }
}
