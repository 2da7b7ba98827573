/*
 * Sends a case's scan data to the remote API and returns the reply as a cold Flow of
 * ResultWrapper. The request runs only when a collector starts, and each new collection makes the
 * call again. A success body is mapped to the domain ScanResult, and API and domain errors go
 * through the NetworkRepository handlers.
 */
package de.talrato.android.sofortident.core.pages.scanner.data

import de.talrato.android.sofortident.core.pages.scanner.api.ScanApi
import de.talrato.android.sofortident.core.pages.scanner.domain.model.ScanResult
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScanRepositoryImpl @Inject constructor(
    private val api: ScanApi
) : NetworkRepository(), ScanRepository {
    override fun sendScanData(
        caseId: String,
        scanNetworkModel: ScanNetworkModel
    ): Flow<ResultWrapper<ScanResult, BasicAppError>> = flow {
            // There is no catch here, so an exception thrown by the call reaches the collector
            // instead of becoming a ResultWrapper value.
            val response = api.sendScanData(
                caseId,
                scanNetworkModel
            )

            when (response) {
                is NetworkResponse.Success -> {
                    emit(ResultWrapper.Success(response.body.map()))
                }
                is NetworkResponse.ApiError -> {
                    emit(response.handleApiError())
                }
                is NetworkResponse.DomainError -> {
                    emit(response.handleDomainError())
                }
            }
        }
}
