/*
 * Fetches eID data for a case through EidApi and exposes each call as a cold Flow that emits a
 * single ResultWrapper: either a mapped success or an error built by the handlers inherited from
 * NetworkRepository. Fetching the token also hands the response's PIN help entries to the local
 * PIN information repository before the token is emitted.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.data

import de.talrato.android.sofortident.core.pages.eid.api.EidApi
import de.talrato.android.sofortident.core.pages.eid.data.mapper.EidEntryMapper
import de.talrato.android.sofortident.core.pages.eid.domain.model.EidEntryPage
import de.talrato.android.sofortident.core.pages.eid.domain.model.EidToken
import de.talrato.android.sofortident.core.pages.eid.entry.domain.repository.EidEntryRepository
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.repository.LocalPinInformationRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class EidEntryRepositoryImpl @Inject constructor(
    private val api: EidApi,
    private val mapper: EidEntryMapper,
    private val localPinInformationRepository: LocalPinInformationRepository,
) : NetworkRepository(),
    EidEntryRepository {

    /**
     * The API call runs inside the flow builder, so nothing is requested until the flow is
     * collected, and each new collection repeats both the request and the storing of PIN
     * information.
     */
    override fun getEidToken(caseId: String): Flow<ResultWrapper<EidToken, BasicAppError>> = flow {
        when (val responseWrapper = api.getEidToken(caseId)) {
            is NetworkResponse.Success -> {
                // Every PIN help entry is mapped on its own; an empty pinHelp list still reaches
                // storage as an empty list.
                val pinInformation = responseWrapper.body.pinHelp.map { mapper.map(it) }
                localPinInformationRepository.storePinInformation(pinInformation)
                // The success is emitted only after storePinInformation has been called, so
                // storing happens first in this flow.
                mapper.map(responseWrapper.body)
                    .let { emit(ResultWrapper.Success(it)) }
            }

            is NetworkResponse.ApiError -> emit(handleApiError(responseWrapper))
            is NetworkResponse.DomainError -> emit(handleDomainError<EidToken>(responseWrapper))
        }
    }

    /**
     * Follows the same success and error branches as getEidToken but touches no local storage.
     */
    override fun getEntryPageData(caseId: String): Flow<ResultWrapper<EidEntryPage, BasicAppError>> =
        flow {
            when (val responseWrapper = api.getEidEntryDataForCase(caseId)) {
                is NetworkResponse.Success -> {
                    mapper.map(responseWrapper.body)
                        .let { emit(ResultWrapper.Success(it)) }
                }

                is NetworkResponse.ApiError -> emit(handleApiError(responseWrapper))
                is NetworkResponse.DomainError -> emit(handleDomainError<EidEntryPage>(responseWrapper))
            }
        }
}
