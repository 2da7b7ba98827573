/*
 * Wraps the ID confirmation API in cold Flows that turn each NetworkResponse into a ResultWrapper:
 * a success carries the response body, and API or domain errors are converted by the handlers
 * inherited from NetworkRepository. Customer data is read through getRawCustomerData and then
 * converted by IdConfirmMapper, while updates pass through DataEditMapper both before the request
 * and after it. Confirmation and field-option results are passed on unmapped. Each collection of a
 * returned flow sends a fresh request.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.data.repository

import de.talrato.android.sofortident.core.pages.idconfirm.api.IDConfirmApi
import de.talrato.android.sofortident.core.pages.idconfirm.api.model.SofortIdentCustomerDataFieldResponse
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DataEditMapper
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.IdConfirmMapper
import de.talrato.android.sofortident.core.pages.idconfirm.data.model.IdConfirmModel
import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldResult
import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldsRequest
import de.talrato.android.sofortident.core.pages.idconfirm.domain.repository.IdConfirmRepository
import de.talrato.android.sofortident.core.pages.scanner.api.model.IdConfirmResponse
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class IdConfirmRepositoryImpl @Inject constructor(
    private val api: IDConfirmApi,
    private val idConfirmMapper: IdConfirmMapper,
    private val mapper: DataEditMapper,
) : NetworkRepository(), IdConfirmRepository {

    // region api handlers
    private fun getRawCustomerData(
        caseId: String,
        shouldIncludeTerms: String = PARAM_TERMS
    ): Flow<ResultWrapper<IdConfirmResponse, BasicAppError>> = flow {
        // The request runs only when the flow is collected, and once per collection, so a
        // collector that subscribes twice sends two requests.
        when (val response = api.getIdConfirmData(caseId, shouldIncludeTerms)) {
            is NetworkResponse.Success -> emit(ResultWrapper.Success(response.body))
            is NetworkResponse.ApiError -> emit(response.handleApiError())
            is NetworkResponse.DomainError -> emit(response.handleDomainError())
        }
    }

    override fun confirmCustomerData(caseId: String): Flow<ResultWrapper<String, BasicAppError>> = flow {
        when (val response = api.confirmCustomerData(caseId)) {
            is NetworkResponse.Success -> emit(ResultWrapper.Success(response.body))
            is NetworkResponse.ApiError -> emit(response.handleApiError())
            is NetworkResponse.DomainError -> emit(response.handleDomainError())
        }
    }

    override fun fetchCustomerDataFieldOptions(caseId: String): Flow<ResultWrapper<List<SofortIdentCustomerDataFieldResponse>, BasicAppError>> = flow {
        when (val response = api.fetchCustomerDataFieldOptions(caseId)) {
            is NetworkResponse.Success -> emit(ResultWrapper.Success(response.body))
            is NetworkResponse.ApiError -> emit(response.handleApiError())
            is NetworkResponse.DomainError -> emit(response.handleDomainError())
        }
    }

    // endregion

    // region public repo facade
    override fun getCustomerData(caseId: String): Flow<ResultWrapper<IdConfirmModel, BasicAppError>> =
        getRawCustomerData(caseId, PARAM_TERMS).map {
            // The error is wrapped again rather than passed through because the success type
            // changes from IdConfirmResponse to IdConfirmModel; the mapper runs only on success.
            when (it) {
                is ResultWrapper.Error -> ResultWrapper.Error(it.error)
                is ResultWrapper.Success -> ResultWrapper.Success(idConfirmMapper.map(it.data))
            }
        }

    override fun updateCustomerData(
        caseId: String,
        request: UpdateDataFieldsRequest
    ): Flow<ResultWrapper<UpdateDataFieldResult, BasicAppError>> = flow {
        // Converting the request inside the flow means it runs at collection time, so an exception
        // thrown here reaches the collector, not the caller of updateCustomerData.
        val update = mapper.toFieldList(request)
        // The success body is turned into an UpdateDataFieldResult by the same mapper that built
        // the outgoing field list.
        when (val result = api.updateCustomerData(caseId, PARAM_TERMS, fields = update)) {
            is NetworkResponse.ApiError -> emit(result.handleApiError())
            is NetworkResponse.DomainError -> emit(result.handleDomainError())
            is NetworkResponse.Success -> emit(
                ResultWrapper.Success(
                    mapper.toUpdateFieldsResult(result.body)
                )
            )
        }
    }
    // endregion

    companion object {
        /**
         * Sent as the terms argument by both the read and the update calls; getCustomerData passes
         * it explicitly although it is also the default.
         */
        private const val PARAM_TERMS = "INCLUDED"
    }
}
