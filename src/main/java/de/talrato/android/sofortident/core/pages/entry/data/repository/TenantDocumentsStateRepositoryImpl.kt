/*
 * Fetches a case's tenant documents and reduces the network response to a payload-free success or
 * error result, dropping any body. The flow is cold, so the API is called again on every
 * collection, and each call emits one ResultWrapper. Error responses go through the handleApiError
 * and handleDomainError helpers inherited from NetworkRepository.
 */
package de.talrato.android.sofortident.core.pages.entry.data.repository

import de.talrato.android.sofortident.core.pages.entry.data.api.TenantDocumentsStateApi
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TenantDocumentsStateRepositoryImpl @Inject constructor(
    private val api: TenantDocumentsStateApi
) : NetworkRepository(), TenantDocumentsStateRepository {

    override fun fetchTenantDocuments(caseId: String): Flow<ResultWrapper<Unit, BasicAppError>> = flow {
        val response = api.fetchTenantDocuments(caseId = caseId)

        // when stops at the first matching branch, so the EmptySuccessBody check has to stay above
        // the general DomainError branch.
        when {
            response is NetworkResponse.Success -> emit(ResultWrapper.Success(Unit))
            // An empty body still counts as a successful fetch
            response is NetworkResponse.DomainError.EmptySuccessBody -> emit(ResultWrapper.Success(Unit))
            response is NetworkResponse.ApiError -> emit(handleApiError(response))
            response is NetworkResponse.DomainError -> emit(handleDomainError(response))
        }
    }

}
