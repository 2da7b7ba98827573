/*
 * Turns off an account's overdraft through the remote service and stores the settings it returns
 * in the local DAO. It follows the same gate, token, call, filter, insert and state-update
 * sequence as activation, but sends no limit.
 */
package de.talrato.c24.account.data.overdraft

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.overdraftSettings.OverdraftSettingsException
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException

internal class DeactivateOverdraftContinuation(
        private val repository: OverdraftRepositoryImpl,
        private val accountId: String,
) {

    /**
     * Deactivates overdraft feature for account.
     * Returns list of [OverdraftEntity], or an empty list if the feature is disabled
     * or the received settings are invalid.
     */
    suspend operator fun invoke(): List<OverdraftEntity> {
        // Returns an empty list without contacting the service when the feature is off.
        if (!repository.isOverdraftFeatureEnabled()) return emptyList()

        return try {
            val tokenAuthorisation = repository.tokenReceiver.getToken()
            val response = repository.overdraftService.deactivateOverdraftForAccount(
                    tokenAuthorisation,
                    accountId,
            )

            val overdraftSettings = repository.filterOutBlockedSettings(response.body())

            // A failed status or a null result after filtering aborts the call: 418 gives
            // ResponseBodyException and other codes BaseResponseException, neither of which is
            // caught here.
            if (!(response.isSuccessful && overdraftSettings != null)) {
                if (response.code() == 418) throw ResponseBodyException()
                else throw BaseResponseException()
            }

            repository.overdraftDao.insertAll(overdraftSettings.map { it.toEntity() })

            // Product states are updated only after insertAll, keyed by the setting ids and the
            // account id.
            repository.overdraftDao.updateProductStates(ArrayList(overdraftSettings.map { it.id }), accountId)
            overdraftSettings.map { it.toEntity() }

        } catch (noOverdraftStateContainedException: OverdraftSettingsException) {
            repository.reportNullOverdraftState(noOverdraftStateContainedException.overdraftSettingsDto)
            emptyList()
        }
    }
}
