/*
 * Turns on an account's overdraft at a given limit through the remote service and mirrors the
 * returned settings into the local DAO. invoke runs the feature gate, token fetch, service call,
 * repository filtering, local insert and product-state update in that order, then returns the
 * settings as entities.
 */
package de.talrato.c24.account.data.overdraft

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.overdraftSettings.OverdraftSettingsException
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.ResponseBodyException

internal class ActivateOverdraftContinuation(
        private val repository: OverdraftRepositoryImpl,
        private val accountId: String,
        private val limit: String
) {

    /**
     * Activates overdraft feature for account.
     * Returns list of [OverdraftEntity], or an empty list if the feature is disabled
     * or the received settings are invalid.
     */
    suspend operator fun invoke(): List<OverdraftEntity> {
        // A disabled feature returns early, before any token or network call.
        if (!repository.isOverdraftFeatureEnabled()) return emptyList()

        return try {
            val tokenAuthorisation = repository.tokenReceiver.getToken()
            val response = repository.overdraftService.activateOverdraftSetting(
                    tokenAuthorisation,
                    accountId,
                    limit
            )

            val overdraftSettings = repository.filterOutBlockedSettings(response.body())

            // Needs both a successful response and a non-null filtered body; status 418 throws
            // ResponseBodyException, any other failure BaseResponseException, and the catch below
            // lets both propagate.
            if (!(response.isSuccessful && overdraftSettings != null)) {
                if (response.code() == 418) throw ResponseBodyException()
                else throw BaseResponseException()
            }

            repository.overdraftDao.insertAll(overdraftSettings.map { it.toEntity() })

            repository.overdraftDao.updateProductStates(ArrayList(overdraftSettings.map { it.id }), accountId)
            overdraftSettings.map { it.toEntity() }

        } catch (noOverdraftStateContainedException: OverdraftSettingsException) {
            // Reports the DTO carried by the exception, then yields an empty list.
            repository.reportNullOverdraftState(noOverdraftStateContainedException.overdraftSettingsDto)
            emptyList()
        }
    }
}
