/*
 * Retrofit calls for changing the tier secure password. Every call sends the given token verbatim
 * as the Authorization header and returns the raw Response.
 */
package de.talrato.c24.security.data.passwordchange

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.security.data.passwordchange.requests.PostPasswordChangeCardCodeRequest
import de.talrato.c24.security.data.passwordchange.requests.PostPasswordChangeTierPasswordRequest
import de.talrato.c24.security.data.passwordchange.requests.PutPasswordChangeSetPasswordRequest
import de.talrato.c24.security.data.passwordchange.responses.PasswordChangeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface PasswordChangeService {
    /**
     * The name says verifyCardCode, but the path is the start endpoint of the password change.
     */
    @POST("api/tiersecurepasswordchange/start/")
    @SkipUrlLogging(safeUrl = "api/tiersecurepasswordchange/start/")
    suspend fun verifyCardCode(@Header("Authorization") token: String, @Body request: PostPasswordChangeCardCodeRequest): Response<PasswordChangeResponse>

    @POST("api/tiersecurepasswordchange/verify-old-tiersecurepassword/")
    @SkipUrlLogging(safeUrl = "api/tiersecurepasswordchange/verify-old-tiersecurepassword/")
    suspend fun verifyOldTierPassword(@Header("Authorization") token: String, @Body request: PostPasswordChangeTierPasswordRequest): Response<PasswordChangeResponse>

    /**
     * The only PUT here and the only call with no response body (Response<Unit>). Success can be
     * read only from the status code.
     */
    @PUT("api/tiersecurepasswordchange/set-new-tiersecurepassword/")
    @SkipUrlLogging(safeUrl = "api/tiersecurepasswordchange/set-new-tiersecurepassword/")
    suspend fun setPassword(@Header("Authorization") token: String, @Body request: PutPasswordChangeSetPasswordRequest): Response<Unit>
}
