/*
 * Loads overdraft settings for one account. It returns an empty list when the feature is off or
 * the account number is null. Otherwise it follows the same fetch, filter, store and update-states
 * path as the individual scoring request, through a different endpoint.
 */
package de.talrato.c24.account.data.overdraft

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.overdraftSettings.OverdraftSettingsException

internal suspend fun OverdraftRepositoryImpl.requestOverdraftForAccount(accountNumber: String?): List<OverdraftEntity> {
    // Only a null account number is logged. A disabled feature returns silently.
    if (!isOverdraftFeatureEnabled() || accountNumber == null) {
        if (accountNumber == null) {
            logInfo("OverdraftRepositoryImpl: requestOverdraftStatus- account number was null")
        }
        return emptyList()
    }

    return try {
        val overdraftResponse = overdraftService.requestOverdraftForAccount(tokenReceiver.token, accountNumber)
        val overdraftResponseDto = filterOutBlockedSettings(overdraftResponse.body())

        if (overdraftResponse.isSuccessful && overdraftResponseDto != null) {
            overdraftDao.insertAll(overdraftResponseDto.map { it.toEntity() })
            overdraftDao.updateProductStates(ArrayList(overdraftResponseDto.map { it.id }), accountNumber)
            overdraftResponseDto.map { it.toEntity() }
        } else {
            // A failed response writes nothing, but still returns whatever filtered body came
            // back.
            overdraftResponseDto?.map { it.toEntity() }.orEmpty()
        }
    } catch (e: OverdraftSettingsException) {
        // After reporting, the empty list looks the same to callers as an empty response.
        reportNullOverdraftState(e.overdraftSettingsDto)
        emptyList()
    }
}
