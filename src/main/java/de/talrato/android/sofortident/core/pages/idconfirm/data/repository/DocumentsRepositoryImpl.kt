/*
 * Fetches a case's documents and its terms and conditions from DocumentsApi, exposing each as a
 * cold Flow that emits one ResultWrapper. Both methods share one pattern: a domain or API error
 * response becomes a failure through the inherited error handlers, and a success body is converted
 * into domain models.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.data.repository

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.map
import de.talrato.android.sofortident.core.pages.idconfirm.api.DocumentsApi
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DocumentMapper
import de.talrato.android.sofortident.core.pages.idconfirm.data.model.Document
import de.talrato.android.sofortident.core.pages.idconfirm.domain.repository.DocumentsRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DocumentsRepositoryImpl @Inject constructor(
    private val api: DocumentsApi,
    private val documentMapper: DocumentMapper
) : NetworkRepository(), DocumentsRepository {

    /**
     * Nothing is requested until the flow is collected, and each collection repeats the
     * getContracts call and emits exactly one value. Every element of the success body goes
     * through documentMapper, so an empty body yields Success with an empty list.
     */
    override fun getDocuments(caseId: String): Flow<ResultWrapper<List<Document>, BasicAppError>> = flow {
        when (val response = api.getContracts(caseId)) {
            is NetworkResponse.DomainError -> emit(handleDomainError(response))
            is NetworkResponse.ApiError -> emit(handleApiError(response))
            is NetworkResponse.Success -> emit(ResultWrapper.Success(response.body.map { documentMapper.map(it) }))
        }
    }

    override fun getTermsAndConditions(
        caseId: String
    ): Flow<ResultWrapper<TermsAndConditions, BasicAppError>> = flow {
        // Same single-emission flow as getDocuments, but the success body is converted by the
        // imported map extension, not the injected mapper.
        when (val response = api.getTermsAndConditions(caseId)) {
            is NetworkResponse.DomainError -> emit(handleDomainError(response))
            is NetworkResponse.ApiError -> emit(handleApiError(response))
            is NetworkResponse.Success -> emit(ResultWrapper.Success(response.body.map()))
        }
    }
}
