/*
 * Wraps the two NfcDataConfirmApi calls, one fetching the eID entry data for a case and session
 * and one confirming it, in cold flows that emit one ResultWrapper per response. A success body
 * becomes a domain model through the imported map extension. API and domain errors go to the error
 * handlers inherited from the NetworkRepository base class.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.repository

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.map
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.api.NfcDataConfirmApi
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.ConfirmEidData
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.NfcDataConfirm
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.repository.EidNfcDataConfirmRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EidNfcDataConfirmRepositoryImpl @Inject constructor(
    private val nfcDataConfirmApi: NfcDataConfirmApi,
) : NetworkRepository(),
    EidNfcDataConfirmRepository {

    override fun fetchNfcDataConfirm(
        caseId: String,
        sessionId: String,
    ): Flow<ResultWrapper<NfcDataConfirm, BasicAppError>> = flow {
        // The request runs inside the flow builder, so nothing is sent until the flow is
        // collected, and every new collection sends the request again.
        val response = nfcDataConfirmApi.getEidEntryDataForCase(caseId, sessionId)
        if (response is NetworkResponse.Success) {
            emit(ResultWrapper.Success(response.body.map()))
        } else if (response is NetworkResponse.ApiError) {
            emit(handleApiError(response))
        } else if (response is NetworkResponse.DomainError) {
            emit(handleDomainError(response))
        }
    }

    override fun confirmEidData(
        caseId: String,
        sessionId: String,
    ): Flow<ResultWrapper<ConfirmEidData, BasicAppError>> = flow {
        // Same Success, ApiError and DomainError branching as the fetch above, but the success
        // body is mapped to the confirmation result that carries the redirect URL.
        val response = nfcDataConfirmApi.confirmEidData(caseId, sessionId)
        if (response is NetworkResponse.Success) {
            emit(ResultWrapper.Success(response.body.map()))
        } else if (response is NetworkResponse.ApiError) {
            emit(handleApiError(response))
        } else if (response is NetworkResponse.DomainError) {
            emit(handleDomainError(response))
        }
    }
}
