/*
 * Retrofit calls behind the password reset. Paired calls live under api/v4/user/me/tsp-reset/ and
 * send the token as the Authorization header. Unpaired calls live under api/v2/tsp-reset-unpaired/
 * and send no header. Each POSTs one request body and returns the raw Response, leaving status and
 * null-body handling to the caller.
 */
package de.talrato.c24.security.data.passwordreset

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.security.data.passwordreset.requests.PostPasswordResetCompleteRequest
import de.talrato.c24.security.data.passwordreset.requests.PostPasswordResetIdentRequest
import de.talrato.c24.security.data.passwordreset.requests.PostPasswordResetStartRequest
import de.talrato.c24.security.data.passwordreset.requests.PostSetUnpairedTierSecurePasswordRequest
import de.talrato.c24.security.data.passwordreset.requests.PostUnpairedPasswordResetStartRequest
import de.talrato.c24.security.data.passwordreset.responses.PasswordResetIdentCompleteResponse
import de.talrato.c24.security.data.passwordreset.responses.PasswordResetIdentStartResponse
import de.talrato.c24.security.data.passwordreset.responses.PasswordResetResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PasswordResetService {
    /**
     * The paired and unpaired completions share the PostPasswordResetCompleteRequest body and the
     * response type; only the path and the header differ.
     */
    @POST("api/v4/user/me/tsp-reset/complete/")
    @SkipUrlLogging(safeUrl = "api/v4/user/me/tsp-reset/complete/")
    suspend fun completePairedIdent(@Header("Authorization") token: String, @Body request: PostPasswordResetCompleteRequest): Response<PasswordResetIdentCompleteResponse>

    @POST("api/v2/tsp-reset-unpaired/complete/")
    @SkipUrlLogging(safeUrl = "api/tsp-reset-unpaired/complete/")
    suspend fun completeUnpairedIdent(@Body request: PostPasswordResetCompleteRequest): Response<PasswordResetIdentCompleteResponse>

    /**
     * Both ident starts share PostPasswordResetIdentRequest, so a field added for one variant is
     * also sent by the other.
     */
    @POST("api/v4/user/me/tsp-reset/ident-start/")
    @SkipUrlLogging(safeUrl = "api/v4/user/me/tsp-reset/ident-start/")
    suspend fun startPairedIdent(@Header("Authorization") token: String, @Body request: PostPasswordResetIdentRequest): Response<PasswordResetIdentStartResponse>

    @POST("api/v2/tsp-reset-unpaired/ident-start/")
    @SkipUrlLogging(safeUrl = "api/v2/tsp-reset-unpaired/ident-start/")
    suspend fun startUnpairedIdent(@Body request: PostPasswordResetIdentRequest): Response<PasswordResetIdentStartResponse>

    /**
     * The paired start uses PostPasswordResetStartRequest, while the unpaired start has its own
     * request type.
     */
    @POST("api/v4/user/me/tsp-reset/start/")
    @SkipUrlLogging(safeUrl = "api/v4/user/me/tsp-reset/start/")
    suspend fun startPairedPasswordReset(@Header("Authorization") token: String, @Body request: PostPasswordResetStartRequest): Response<PasswordResetResponse>

    @POST("api/v2/tsp-reset-unpaired/start/")
    @SkipUrlLogging(safeUrl = "api/tsp-reset-unpaired/start/")
    suspend fun startUnpairedPasswordReset(@Body request: PostUnpairedPasswordResetStartRequest): Response<PasswordResetResponse>

    @POST("api/v2/tsp-reset-unpaired/tsp/")
    @SkipUrlLogging(safeUrl = "api/tsp-reset-unpaired/tsp/")
    suspend fun setUnpairedTierSecurePassword(@Body request: PostSetUnpairedTierSecurePasswordRequest): Response<PasswordResetResponse>
}
