/*
 * Retrofit calls for resetting the PIN under api/v2/pinreset/. None sends an Authorization header.
 * Each POSTs one request body and returns the raw Response for the caller to check.
 */
package de.talrato.c24.security.data.pinreset

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.login.PostLoginResponse
import de.talrato.c24.security.data.pinreset.requests.PinResetCompleteIdentRequest
import de.talrato.c24.security.data.pinreset.requests.PinResetStartIdentRequest
import de.talrato.c24.security.data.pinreset.requests.PostPinResetStartRequest
import de.talrato.c24.security.data.pinreset.requests.PutPinResetCompleteRequest
import de.talrato.c24.security.data.pinreset.responses.PinResetCompleteIdentResponse
import de.talrato.c24.security.data.pinreset.responses.PinResetStartAutoIdentResponse
import de.talrato.c24.security.data.pinreset.responses.PinResetStartResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PinResetService {
    @POST("api/v2/pinreset/start/")
    @SkipUrlLogging(safeUrl = "api/v2/pinreset/start/")
    suspend fun startPinReset(@Body request: PostPinResetStartRequest): Response<PinResetStartResponse>

    /**
     * Its body is a PinResetStartAutoIdentResponse, the same type that
     * PinResetDataSource.startIdent returns inside its Result.
     */
    @POST("api/v2/pinreset/ident-start/")
    @SkipUrlLogging(safeUrl = "api/v2/pinreset/ident-start/")
    suspend fun startIdent(@Body request: PinResetStartIdentRequest): Response<PinResetStartAutoIdentResponse>

    @POST("api/v2/pinreset/ident-complete/")
    @SkipUrlLogging(safeUrl = "api/v2/pinreset/ident-complete/")
    suspend fun completeIdent(@Body request: PinResetCompleteIdentRequest): Response<PinResetCompleteIdentResponse>

    /**
     * Annotated as a POST, although its request type is named PutPinResetCompleteRequest. Its body
     * comes back as a PostLoginResponse.
     */
    @POST("api/v2/pinreset/complete/")
    @SkipUrlLogging(safeUrl = "api/v2/pinreset/complete/")
    suspend fun completePinReset(@Body request: PutPinResetCompleteRequest): Response<PostLoginResponse>
}
