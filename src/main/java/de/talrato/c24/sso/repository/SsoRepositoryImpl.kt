/*
 * Implements the SSO repository on top of SsoService, passing the token from TokenReceiver with
 * every call. Most network calls run on Dispatchers.IO. A failed response is turned into
 * BaseResponseException carrying its error body, or into InvalidResponseException for prefilling
 * data. checkSsoUser runs the user-status and lead lookups side by side and records the outcome in
 * ssoExistsState, which callers observe as LiveData or as a Flow. clearSsoState resets that state,
 * and the persisted session in SsoSessionStore is cleared separately.
 */
package de.talrato.c24.sso.repository

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import de.talrato.c24.base.data.ssoprefilling.SsoPrefillingDataResponse
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.exceptions.InvalidResponseException
import de.talrato.c24.sso.data.network.ConnectToSsoAccountRequest
import de.talrato.c24.sso.data.network.LeadExistsRequest
import de.talrato.c24.sso.data.network.SsoUserStatusRequest
import de.talrato.c24.sso.data.network.SsoUserStatusResponse
import de.talrato.c24.sso.service.SsoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import retrofit2.Response

class SsoRepositoryImpl @VisibleForTesting internal constructor(
    private val tokenReceiver: TokenReceiver,
    private val ssoService: SsoService,
    private val ssoSessionStore: SsoSessionStore,
) : SsoRepository {

    /**
     * Starts with no matching phone or email and no lead, the same value clearSsoState restores.
     * The non-null start matters because checkSsoUser updates it through ?.copy, which would store
     * null if the value were null.
     */
    private val ssoExistsState = MutableLiveData(SsoExists(null, null, false))

    private val leadState = MutableLiveData<Boolean?>()

    override suspend fun checkSsoUser(
        phoneNumber: String?,
        email: String?,
        silent: Boolean,
    ): SsoUserStatusResponse? = coroutineScope {
        // Both lookups are children of coroutineScope, so they run concurrently, and a failure in
        // either cancels the other and is rethrown from checkSsoUser.
        val userStatusDeferred = async {
            // silent chooses silentRequestSsoUserStatus over requestSsoUserStatus; both send the
            // same request body.
            if (silent) {
                ssoService.silentRequestSsoUserStatus(
                    tokenReceiver.token,
                    SsoUserStatusRequest(phoneNumber, email),
                )
            } else {
                ssoService.requestSsoUserStatus(
                    tokenReceiver.token,
                    SsoUserStatusRequest(phoneNumber, email),
                )
            }
        }
        // A lead can only be looked up by phone number
        val leadExistsDeferred = if (phoneNumber != null) {
            async {
                ssoService.requestLeadExists(tokenReceiver.token, LeadExistsRequest(phoneNumber))
            }
        } else {
            null
        }

        val userStatusResponse = userStatusDeferred.await()
        val leadExistsResponse = leadExistsDeferred?.await()

        // Only an explicit exists == true counts; a failed response or missing body yields false,
        // and with no phone number the lead is never looked up.
        val withLead = leadExistsResponse?.body()?.exists == true
        val userStatus = userStatusResponse.body()
        val ssoUserExists = userStatus?.ssoUserExists == true

        if (phoneNumber != null) {
            // Setting LiveData.value requires the main thread, and checkSsoUser never switches
            // dispatcher, so it must be called from the main thread. Example: phone "123", email
            // null, user found, lead found stores phoneNumber "123" and withLead true, and leaves
            // email untouched. A user not found stores null, clearing an earlier match.
            ssoExistsState.value = ssoExistsState.value?.copy(
                phoneNumber = if (ssoUserExists) phoneNumber else null,
                withLead = withLead,
            )
        }
        // The email update leaves withLead as it was, since the lead lookup runs only for a phone
        // number.
        if (email != null) {
            ssoExistsState.value = ssoExistsState.value?.copy(
                email = if (ssoUserExists) email else null,
            )
        }

        // Returned unchecked, so the caller gets null when the status response has no body.
        userStatus
    }

    override suspend fun unlinkFromSsoAccount(): Response<*> {
        return withContext(Dispatchers.IO) {
            val response =
                ssoService.requestUnlinkFromSsoAccount(tokenReceiver.token)

            // Callers only ever receive a successful response; anything else throws with the error
            // body attached.
            if (!response.isSuccessful) {
                throw BaseResponseException(response.errorBody())
            }

            response
        }
    }

    override suspend fun activatePoints(): Any? {
        return withContext(Dispatchers.IO) {
            val response = ssoService.requestActivatePoints(tokenReceiver.token)

            handleUserDataResponse(response)
        }
    }

    override suspend fun fetchSsoUserData(): Any? {
        return withContext(Dispatchers.IO) {
            val response = ssoService.getSsoUserData(tokenReceiver.token)

            handleUserDataResponse(response)
        }
    }

    override suspend fun loadPrefillingData(): SsoPrefillingDataResponse {
        return withContext(Dispatchers.IO) {
            val response = ssoService.getSsoPreFillingData(tokenReceiver.token)

            // Both a failed call and a successful call with an empty body end in
            // InvalidResponseException, so the returned value is never null.
            if (response.isSuccessful) {
                response.body() ?: throw InvalidResponseException()

            } else {
                throw InvalidResponseException()

            }
        }
    }

    override suspend fun connectToSsoAccount(phoneNumber: String?, email: String?): Response<*> {
        return withContext(Dispatchers.IO) {
            val request = ConnectToSsoAccountRequest(phoneNumber, email)
            val response = ssoService.requestConnectionToSsoAccount(
                tokenReceiver.token,
                request,
            )

            if (!response.isSuccessful) {
                throw BaseResponseException(response.errorBody())
            }

            response
        }
    }

    /**
     * Collectors get the current value first, then each later change.
     */
    override fun getSsoExistsFlow(): Flow<SsoExists?> = ssoExistsState.asFlow()

    override fun getSsoExistsState(): MutableLiveData<SsoExists> = ssoExistsState

    override fun getLeadState(): LiveData<Boolean?> = leadState

    /**
     * Sets LiveData values directly, so like checkSsoUser it must run on the main thread.
     */
    override suspend fun clearSsoState() {
        ssoExistsState.value = SsoExists(null, null, false)
        leadState.value = null
    }

    override suspend fun clearSsoSession() {
        withContext(Dispatchers.IO) {
            // Clearing the session store runs on Dispatchers.IO rather than on the caller's
            // thread.
            ssoSessionStore.clear()
        }
    }

    /**
     * Shared by activatePoints and fetchSsoUserData. It throws BaseResponseException on failure
     * and otherwise returns the body, which may be null.
     */
    private suspend fun handleUserDataResponse(response: Response<*>): Any? {
        if (!response.isSuccessful) {
            throw BaseResponseException(response.errorBody())
        }

        return response.body()
    }
}
