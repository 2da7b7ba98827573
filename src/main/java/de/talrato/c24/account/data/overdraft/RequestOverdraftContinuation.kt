/*
 * Fetches the user's overdraft settings when the feature is enabled and filters them. A
 * successful, non-null result is saved and its ids are recorded; nothing is returned.
 */
package de.talrato.c24.account.data.overdraft

import de.talrato.c24.base.database.overdraftSettings.OverdraftSettingsException

internal suspend fun OverdraftRepositoryImpl.requestOverdraft() {
    if (!isOverdraftFeatureEnabled()) return
    try {
        val overdraftResponse = overdraftService.requestOverdraft(tokenReceiver.token)

        val overdraftResponseDto = filterOutBlockedSettings(overdraftResponse.body())

        if (overdraftResponse.isSuccessful && overdraftResponseDto != null) {
            overdraftDao.insertAll(overdraftResponseDto.map { it.toEntity() })
            overdraftDao.insertEntities(ArrayList(overdraftResponseDto.map { it.id }))
        }
    } catch (e: OverdraftSettingsException) {
        // This exception is only reported, so callers see no error.
        reportNullOverdraftState(e.overdraftSettingsDto)
    }
}
