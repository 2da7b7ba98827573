/*
 * Wraps the four QesApi calls for a case and turns each NetworkResponse into a ResultWrapper. On
 * success, the response body is converted to its domain model through the imported map()
 * extension. API errors and domain errors go to the handleApiError and handleDomainError helpers
 * inherited from NetworkRepository. Three of the calls return cold Flows that emit one result per
 * collection, while requestQesTan suspends and returns its result directly.
 */
package de.talrato.android.sofortident.core.shared.qes.data.repository

import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.qes.data.api.QesApi
import de.talrato.android.sofortident.core.shared.qes.data.map
import de.talrato.android.sofortident.core.shared.qes.data.model.ContractSignResponse
import de.talrato.android.sofortident.core.shared.qes.data.model.SignIdentCaseDocumentsResponse
import de.talrato.android.sofortident.core.shared.qes.data.model.SubmitTanRequest
import de.talrato.android.sofortident.core.shared.qes.data.model.UpdatePhoneRequest
import de.talrato.android.sofortident.core.shared.qes.data.model.UpdatePhoneResponse
import de.talrato.android.sofortident.core.shared.qes.domain.model.ContractSign
import de.talrato.android.sofortident.core.shared.qes.domain.model.SignIdentCaseDocuments
import de.talrato.android.sofortident.core.shared.qes.domain.model.UpdatePhone
import de.talrato.android.sofortident.core.shared.qes.domain.repository.QesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * QesApi is supplied through constructor injection, so the class holds no state of its own.
 */
internal class QesRepositoryImpl @Inject constructor(
    private val qesApi: QesApi
) : NetworkRepository(), QesRepository {

    /**
     * The network call runs again each time the Flow is collected, never when contractSign itself
     * is called.
     */
    override fun contractSign(caseId: String): Flow<ResultWrapper<ContractSign, BasicAppError>> = flow {
        // Every contract-sign request sends the fixed WORDING_REDESIGN value as the second
        // argument.
        when (val response = qesApi.contractSign(caseId, WORDING_REDESIGN)) {
            is NetworkResponse.Success -> emit(ResultWrapper.Success(response.body.map()))
            is NetworkResponse.ApiError -> emit(handleApiError(response))
            is NetworkResponse.DomainError -> emit(handleDomainError(response))
        }
    }

    /**
     * An EmptySuccessBody counts as success because only Unit is returned. Its branch must stay
     * above the general DomainError branch, or that branch would catch it and report an error.
     */
    override suspend fun requestQesTan(caseId: String): ResultWrapper<Unit, BasicAppError> = when (val response = qesApi.requestQesTan(caseId)) {
        is NetworkResponse.Success, NetworkResponse.DomainError.EmptySuccessBody -> ResultWrapper.Success(Unit)
        is NetworkResponse.ApiError -> handleApiError(response)
        is NetworkResponse.DomainError -> handleDomainError(response)
    }

    override fun signIdentCaseDocuments(caseId: String, tan: String): Flow<ResultWrapper<SignIdentCaseDocuments, BasicAppError>> = flow {
        // The TAN is sent in a SubmitTanRequest body rather than as a path argument.
        when (val response = qesApi.signIdentCaseDocuments(caseId, SubmitTanRequest(tan))) {
            is NetworkResponse.Success -> emit(ResultWrapper.Success(response.body.map()))
            is NetworkResponse.ApiError -> emit(handleApiError(response))
            is NetworkResponse.DomainError -> emit(handleDomainError(response))
        }
    }

    override fun updateMobileNumber(caseId: String, newPhoneNumber: String): Flow<ResultWrapper<UpdatePhone, BasicAppError>> = flow {
        // The new number travels in an UpdatePhoneRequest body and is not validated here.
        when (val response = qesApi.updateMobileNumber(caseId, UpdatePhoneRequest(newPhoneNumber))) {
            is NetworkResponse.Success -> emit(ResultWrapper.Success(response.body.map()))
            is NetworkResponse.ApiError -> emit(handleApiError(response))
            is NetworkResponse.DomainError -> emit(handleDomainError(response))
        }
    }

    companion object {
        private const val WORDING_REDESIGN = "REDESIGN"
    }
}
