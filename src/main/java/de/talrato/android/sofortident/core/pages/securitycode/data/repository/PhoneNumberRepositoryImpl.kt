/*
 * Fetches and updates a case's phone number through MobileNumberApi, turning each outcome into one
 * ResultWrapper emitted from a Flow. Both methods follow the same path: they call the API inside a
 * flow builder and map a success body to its domain type through map. API and domain failures go
 * to the handlers inherited from NetworkRepository. Because flow builders are cold, no request is
 * made until the returned Flow is collected, and each collection sends a fresh request.
 */
package de.talrato.android.sofortident.core.pages.securitycode.data.repository

import de.talrato.android.sofortident.core.pages.securitycode.data.mapper.map
import de.talrato.android.sofortident.core.pages.securitycode.data.model.PutPhoneNumberRequest
import de.talrato.android.sofortident.core.pages.securitycode.data.remote.MobileNumberApi
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.PhoneUpdateResult
import de.talrato.android.sofortident.core.pages.securitycode.domain.model.UserPhoneNumber
import de.talrato.android.sofortident.core.pages.securitycode.domain.repository.PhoneNumberRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PhoneNumberRepositoryImpl @Inject constructor(
    private val mobileNumberApi: MobileNumberApi
) : NetworkRepository(), PhoneNumberRepository {

    /**
     * Emits either the mapped UserPhoneNumber on success or the result the inherited handler
     * builds from an ApiError or DomainError response.
     */
    override fun getPhoneNumber(caseId: String): Flow<ResultWrapper<UserPhoneNumber, BasicAppError>> {
        return flow {
            val response = mobileNumberApi.getPhoneNumber(caseId)
            if (response is NetworkResponse.Success) {
                emit(ResultWrapper.Success(response.body.map()))
            } else if (response is NetworkResponse.ApiError) {
                emit(handleApiError(response))
            } else if (response is NetworkResponse.DomainError) {
                emit(handleDomainError(response))
            }
        }
    }

    /**
     * Wraps phoneNumber in a PutPhoneNumberRequest and emits either the mapped PhoneUpdateResult
     * on success or the inherited handler's result for an error response.
     */
    override fun updatePhoneNumber(
        caseId: String,
        phoneNumber: Long,
    ): Flow<ResultWrapper<PhoneUpdateResult, BasicAppError>> {
        return flow {
                val request = PutPhoneNumberRequest(
                    phoneNumber = phoneNumber,
                )
                val response = mobileNumberApi.putPhoneNumber(caseId, request)
                if (response is NetworkResponse.Success) {
                    emit(ResultWrapper.Success(response.body.map()))
                } else if (response is NetworkResponse.ApiError) {
                    emit(handleApiError(response))
                } else if (response is NetworkResponse.DomainError) {
                    emit(handleDomainError(response))
                }
            }
    }
}
