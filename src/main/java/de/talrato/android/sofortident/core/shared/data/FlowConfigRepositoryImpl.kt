/*
 * Fetches the test configuration for a flow case from TestApi and turns the response into a
 * ResultWrapper. API and domain errors go to the handlers inherited from NetworkRepository. A
 * successful body is mapped, together with the flow case string, into a FlowCaseConfig.
 */
package de.talrato.android.sofortident.core.shared.data

import de.talrato.android.sofortident.core.shared.api.TestApi
import de.talrato.android.sofortident.core.shared.data.mapper.FlowConfigMapper
import de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig
import de.talrato.android.sofortident.core.shared.domain.repository.FlowConfigRepository
import javax.inject.Inject

internal class FlowConfigRepositoryImpl @Inject constructor(
    private val api: TestApi,
    private val mapper: FlowConfigMapper
) : NetworkRepository(), FlowConfigRepository {
    override suspend fun getFlowConfig(flowCase: String): ResultWrapper<FlowCaseConfig, BasicAppError> {
        val response = api.getTestConfig(flowCase)
        // The when is used as the return value, so it must cover every NetworkResponse subtype,
        // and a new subtype needs a branch here.
        return when (response) {
            is NetworkResponse.ApiError -> handleApiError(response)
            is NetworkResponse.DomainError -> handleDomainError(response)
            is NetworkResponse.Success -> {
                val body = response.body
                ResultWrapper.Success(mapper.map(flowCase, body))
            }
        }
    }
}
