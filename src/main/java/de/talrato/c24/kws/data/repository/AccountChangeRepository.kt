/*
 * Declares the C24 KWS account change calls: suspending actions that start, save or cancel
 * processes, and flows of stored process entities.
 */
package de.talrato.c24.kws.data.repository

import de.talrato.c24.kws.data.database.AccountChangeC24KWSProcessEntity
import de.talrato.c24.kws.data.network.AccountChangeC24KWSDeeplinkResponse
import kotlinx.coroutines.flow.Flow

/**
 * Access to the C24 KWS account change processes, remote and stored.
 */
interface AccountChangeRepository {
    /**
     * Takes a nullable processId, and its deep link response is nullable too.
     */
    suspend fun startProcess(processId: String?): AccountChangeC24KWSDeeplinkResponse?

    suspend fun saveChanges(): List<AccountChangeC24KWSProcessEntity>

    suspend fun cancelChanges(): Boolean

    fun observeAll(): Flow<List<AccountChangeC24KWSProcessEntity>>

    fun observeProcess(processId: String): Flow<AccountChangeC24KWSProcessEntity?>
}
