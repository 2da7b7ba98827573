/*
 * Retrofit calls for changing the PIN. Each sends the given authorization string as the
 * Authorization header with one request body and returns the raw Response.
 */
package de.talrato.c24.security.data.pinchange

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.security.data.pinchange.requests.PostPinChangeCardCodeRequest
import de.talrato.c24.security.data.pinchange.requests.PostPinChangeTierPasswordRequest
import de.talrato.c24.security.data.pinchange.requests.PutPinChangeSetPinRequest
import de.talrato.c24.security.data.pinchange.responses.PinChangeResponse
import de.talrato.c24.security.data.pinchange.responses.PutPinChangeSetPinResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface PinChangeService {
    @POST("api/pinchange/start/")
    @SkipUrlLogging(safeUrl = "api/pinchange/start/")
    suspend fun verifyCardCode(@Header("Authorization") authorization: String, @Body request: PostPinChangeCardCodeRequest): Response<PinChangeResponse>

    /**
     * Checks the tier secure password instead of a card code and returns the same
     * PinChangeResponse as the start call.
     */
    @POST("api/pinchange/verify-tiersecurepassword/")
    @SkipUrlLogging(safeUrl = "api/pinchange/verify-tiersecurepassword/")
    suspend fun verifyTierPassword(@Header("Authorization") authorization: String, @Body request: PostPinChangeTierPasswordRequest): Response<PinChangeResponse>

    /**
     * A PUT, unlike the two POSTs, and the only call here with its own PutPinChangeSetPinResponse
     * type.
     */
    @SkipUrlLogging(safeUrl = "api/pinchange/setpin/")
    @PUT("api/pinchange/setpin/")
    suspend fun setPin(@Header("Authorization") authorization: String, @Body request: PutPinChangeSetPinRequest): Response<PutPinChangeSetPinResponse>
}
