/*
 * Supplies PIN help entries for a case as a Flow. If a list has been stored in memory, it serves
 * that list. Otherwise it fetches the eID token from the API and maps that token's pinHelp
 * entries. storePinInformation fills the in-memory list, which later collections of
 * getPinInformation read first. Nothing here clears it, so it lasts as long as this EidScope
 * instance. API and domain errors are turned into results by the handlers inherited from
 * NetworkRepository.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.data.repository

import de.talrato.android.sofortident.core.di.modules.eid.EidScope
import de.talrato.android.sofortident.core.pages.eid.api.EidApi
import de.talrato.android.sofortident.core.pages.eid.data.mapper.EidEntryMapper
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model.PinInformation
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.repository.LocalPinInformationRepository
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.repository.PinInformationRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@EidScope
class PinInformationRepositoryImpl @Inject constructor(
    private val api: EidApi,
    private val mapper: EidEntryMapper,
) : NetworkRepository(), PinInformationRepository, LocalPinInformationRepository {

    /**
     * Null means nothing has been stored yet. Any stored list, even an empty one, skips the
     * network call.
     */
    private var pinInformation: List<PinInformation>? = null

    override fun getPinInformation(caseId: String): Flow<ResultWrapper<List<PinInformation>, BasicAppError>> = flow {
        // Stored pin information is served without asking the backend again
        val pinInformation = pinInformation
        if (pinInformation != null) {
            emit(ResultWrapper.Success(pinInformation))
            return@flow
        }

        val response = api.getEidToken(caseId)
        // Any response other than Success, ApiError or DomainError ends the flow without emitting,
        // so collectors only see completion.
        val eidTokenResponse: ResultWrapper<List<PinInformation>, BasicAppError> = when {
            // Each pinHelp entry is mapped one by one through the mapper, keeping the backend
            // order.
            response is NetworkResponse.Success -> response.body.pinHelp.map(mapper::map).let { ResultWrapper.Success(it) }
            response is NetworkResponse.ApiError -> handleApiError(response)
            response is NetworkResponse.DomainError -> handleDomainError(response)
            else -> return@flow
        }
        emit(eidTokenResponse)
    }

    /**
     * Replaces the whole list. getPinInformation then returns it for every caseId, since the cache
     * is not keyed by case.
     */
    override fun storePinInformation(information: List<PinInformation>) {
        pinInformation = information
    }
}
