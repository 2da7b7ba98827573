/*
 * Asks the backend for an individual overdraft scoring of one account and filters the returned
 * settings. On success it stores them, updates that account's product states with their ids, and
 * returns them as entities.
 */
package de.talrato.c24.account.data.overdraft

import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.database.overdraftSettings.OverdraftSettingsException

internal suspend fun OverdraftRepositoryImpl.requestIndividualScoring(accountNumber: String): List<OverdraftEntity> {
    return try {
        val overdraftResponse = overdraftService.requestIndividualOverdraftScoring(tokenReceiver.token, accountNumber)

        val overdraftResponseDto = filterOutBlockedSettings(overdraftResponse.body())

        if (overdraftResponse.isSuccessful && overdraftResponseDto != null) {
            overdraftDao.insertAll(overdraftResponseDto.map { it.toEntity() })
            overdraftDao.updateProductStates(ArrayList(overdraftResponseDto.map { it.id }), accountNumber)
            overdraftResponseDto.map { it.toEntity() }
        } else {
            // An unsuccessful response still returns any filtered body as entities, but writes
            // nothing to the database.
            overdraftResponseDto?.map { it.toEntity() }.orEmpty()
        }
    } catch (e: OverdraftSettingsException) {
        // An OverdraftSettingsException is reported and turned into an empty list.
        reportNullOverdraftState(e.overdraftSettingsDto)
        emptyList()
    }
}
