/*
 * Loads a case's tenant configuration from the remote API and exposes the outcome as a Flow of
 * ResultWrapper. Successful bodies are mapped to CaseConfig with the same case id. API errors and
 * domain errors become error results through helpers inherited from NetworkRepository.
 */
package de.talrato.android.sofortident.core.pages.config.data.repository

import de.talrato.android.sofortident.core.pages.config.api.TenantConfigApi
import de.talrato.android.sofortident.core.pages.config.api.model.TenantConfigResponse
import de.talrato.android.sofortident.core.pages.config.data.map
import de.talrato.android.sofortident.core.pages.config.domain.TenantConfigRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TenantConfigRepositoryImpl @Inject constructor(
    private val api: TenantConfigApi
) : TenantConfigRepository, NetworkRepository() {
    override fun getTenantConfigs(
        caseId: String
    ): Flow<ResultWrapper<CaseConfig, BasicAppError>> {
        // The flow is cold, so the request runs again on every collection; an exception thrown
        // while mapping, such as an unknown enum name, reaches the collector rather than becoming
        // an error result.
        return flow<ResultWrapper<CaseConfig, BasicAppError>> {
            when (val response = api.getTenantConfigs(caseId)) {
                is NetworkResponse.Success -> {
                    emit(ResultWrapper.Success(response.body.map(caseId)))
                }
                is NetworkResponse.ApiError -> {
                    emit(handleApiError(response))
                }
                is NetworkResponse.DomainError -> {
                    emit(handleDomainError(response))
                }
            }
        }
    }
}
