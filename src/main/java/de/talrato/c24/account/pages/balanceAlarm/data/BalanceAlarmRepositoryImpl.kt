/*
 * Sets or deletes a balance alarm on the remote service for either a bank account or a pocket,
 * then writes the returned record into the matching local DAO. Both methods run on the default
 * dispatcher and fetch a token for each call. They pick the account or pocket endpoint by isPocket
 * and report success only when the response is successful and has a body, so the local store
 * changes only then.
 */
package de.talrato.c24.account.pages.balanceAlarm.data

import de.talrato.c24.base.data.account.AccountDao2
import de.talrato.c24.base.pockets.data.PocketDao2
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.withContext

class BalanceAlarmRepositoryImpl(
    val balanceAlarmService: BalanceAlarmService,
    val schedulerProvider: CoroutineDispatchers,
    val bankAccountDao: AccountDao2,
    val pocketDao: PocketDao2,
    val tokenReceiver: TokenProvider,
) : BalanceAlarmDataSource {
    /**
     * Returns false for an unsuccessful or empty response, and in that case nothing is written to
     * either DAO.
     */
    override suspend fun updateBalanceAlarm(
        threshold: String,
        targetId: String,
        isPocket: Boolean,
    ): Boolean =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            // The threshold is sent exactly as the caller passes it, without parsing or validation
            // here.
            val data = PostBalanceAlarmData(threshold = threshold)
            if (!isPocket) {
                val updatedAccountResponse =
                    balanceAlarmService.updateBalanceAlarmForAccount(tokenReceiver.getToken(), targetId, data)
                // The null check guards the cache write, so only a real returned account reaches
                // bankAccountDao.
                if (updatedAccountResponse.isSuccessful && updatedAccountResponse.body() != null) {
                    updatedAccountResponse.body()?.let {
                        bankAccountDao.insertOne(it.toDomain())
                    }
                }
                // This expression is the branch's value and becomes the result that withContext
                // returns.
                updatedAccountResponse.isSuccessful && updatedAccountResponse.body() != null
            } else {
                val updatedPocketResponse =
                    balanceAlarmService.updateBalanceAlarmForPocket(tokenReceiver.getToken(), targetId, data)
                if (updatedPocketResponse.isSuccessful && updatedPocketResponse.body() != null) {
                    updatedPocketResponse.body()?.let {
                        pocketDao.insertOne(it.toEntity())
                    }
                }
                updatedPocketResponse.isSuccessful && updatedPocketResponse.body() != null
            }
        }

    /**
     * Works like updateBalanceAlarm but sends no request body, and the response still carries the
     * record that gets cached.
     */
    override suspend fun deleteBalanceAlarm(
        targetId: String,
        isPocket: Boolean,
    ): Boolean =
        withContext(schedulerProvider.getDefaultDispatcher()) {
            if (!isPocket) {
                val updatedAccountResponse =
                    balanceAlarmService.deleteBalanceAlarmForAccount(tokenReceiver.getToken(), targetId)
                if (updatedAccountResponse.isSuccessful && updatedAccountResponse.body() != null) {
                    updatedAccountResponse.body()?.let {
                        bankAccountDao.insertOne(it.toDomain())
                    }
                }
                updatedAccountResponse.isSuccessful && updatedAccountResponse.body() != null
            } else {
                val updatedPocketResponse =
                    balanceAlarmService.deleteBalanceAlarmForPocket(tokenReceiver.getToken(), targetId)
                if (updatedPocketResponse.isSuccessful && updatedPocketResponse.body() != null) {
                    updatedPocketResponse.body()?.let {
                        pocketDao.insertOne(it.toEntity())
                    }
                }
                updatedPocketResponse.isSuccessful && updatedPocketResponse.body() != null
            }
        }
}
