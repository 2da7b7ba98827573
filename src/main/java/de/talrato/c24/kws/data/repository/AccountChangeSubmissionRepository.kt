package de.talrato.c24.kws.data.repository

import de.talrato.c24.kws.data.network.AccountChangeServiceResponse
import de.talrato.c24.kws.data.network.AccountChangeServiceStatus

/**
 * Both calls suspend and return null when the backend sends no body.
 */
interface AccountChangeSubmissionRepository {
    suspend fun fetchStatus(): AccountChangeServiceResponse?

    suspend fun submit(): AccountChangeServiceStatus?
}
