/*
 * Loads the ID scan entry screen content for a case from the API and wraps the outcome in a result
 * flow. Each collection makes one request. A successful body is mapped to the domain model, and
 * API and domain errors go through the handlers inherited from NetworkRepository.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.repository

import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.map
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.remote.IdScanEntryApi
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.model.IdScanEntry
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.repository.IdScanEntryRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultIdScanEntryRepository @Inject constructor(
    private val idScanEntryApi: IdScanEntryApi,
) : NetworkRepository(), IdScanEntryRepository {

    override fun getIdScanEntry(caseId: String): Flow<ResultWrapper<IdScanEntry, BasicAppError>> =
        flow {
            // The request runs only when the flow is collected, so each collector sends a fresh
            // call. A success body goes through map() to become an IdScanEntry.
            when (val response = idScanEntryApi.getIdScanEntry(caseId)) {
                is NetworkResponse.Success -> emit(ResultWrapper.Success(response.body.map()))
                is NetworkResponse.ApiError -> emit(handleApiError(response))
                is NetworkResponse.DomainError -> emit(handleDomainError(response))
            }
        }
}
