/*
 * Refreshes a session through SessionApi and emits one ResultWrapper each time the flow is
 * collected, mapping errors via NetworkRepository.
 */
package de.talrato.android.sofortident.core.shared.data

import de.talrato.android.sofortident.core.shared.api.SessionApi
import de.talrato.android.sofortident.core.shared.domain.repository.SessionRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SessionRepositoryImpl @Inject constructor(
    private val sessionApi: SessionApi
) : NetworkRepository(),
    SessionRepository {
    override fun refreshSession(caseId: String): Flow<ResultWrapper<Unit, BasicAppError>> = flow {
        // The EmptySuccessBody branch must stay before the general DomainError branch. A refresh
        // with no body counts as success, whereas handleDomainError would report it as an unknown
        // error.
        when (val response = sessionApi.refreshSession(caseId)) {
            is NetworkResponse.ApiError -> emit(handleApiError(response))
            is NetworkResponse.DomainError.EmptySuccessBody -> emit(ResultWrapper.Success(Unit))
            is NetworkResponse.DomainError -> emit(handleDomainError(response))
            is NetworkResponse.Success -> emit(ResultWrapper.Success(Unit))
        }
    }
}
