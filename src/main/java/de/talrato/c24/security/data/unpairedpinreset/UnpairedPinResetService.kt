/*
 * Retrofit interface for the unpaired PIN reset endpoints under api/v3/pinreset/unpaired/. Seven
 * calls POST a request body, completePinReset uses PUT, and each returns the raw Response so the
 * caller reads the status and body itself. The ident start and ident complete calls reuse the
 * request and response types of the paired PIN reset.
 */
package de.talrato.c24.security.data.unpairedpinreset

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.security.data.pinreset.requests.PinResetCompleteIdentRequest
import de.talrato.c24.security.data.pinreset.requests.PinResetStartIdentRequest
import de.talrato.c24.security.data.pinreset.responses.PinResetCompleteIdentResponse
import de.talrato.c24.security.data.pinreset.responses.PinResetStartAutoIdentResponse
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetCardCodeRequest
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetResendSMSRequest
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetSetPinRequest
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetStartRequest
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetVerifyPhoneNumberRequest
import de.talrato.c24.security.data.unpairedpinreset.requests.PutUnpairedPinResetCompleteRequest
import de.talrato.c24.security.data.unpairedpinreset.responses.UnpairedPinResetCompleteResponse
import de.talrato.c24.security.data.unpairedpinreset.responses.UnpairedPinResetResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Every SkipUrlLogging safeUrl repeats its method's path exactly, so changing a path needs the
 * same change in its annotation.
 */
interface UnpairedPinResetService {
    /**
     * This is the only call that carries ErrorHandling; it lists status codes 429 and 400 and sets
     * sentryReport to false. None of the other endpoints has this annotation.
     */
    @POST("api/v3/pinreset/unpaired/start/")
    @ErrorHandling(statusCodes = [429, 400], sentryReport = false)
    @SkipUrlLogging(safeUrl = "api/v3/pinreset/unpaired/start/")
    suspend fun startUnpairedPinReset(@Body request: PostUnpairedPinResetStartRequest): Response<UnpairedPinResetResponse>

    /**
     * Returns UnpairedPinResetResponse, the same type as start, verify-phonenumber, resend-sms and
     * set-pin.
     */
    @POST("api/v3/pinreset/unpaired/cardcode/")
    @SkipUrlLogging(safeUrl = "api/v3/pinreset/unpaired/cardcode/")
    suspend fun verifyCardCode(@Body request: PostUnpairedPinResetCardCodeRequest): Response<UnpairedPinResetResponse>

    /**
     * Like the other POST calls, a 4xx or 5xx status comes back inside the Response instead of
     * throwing, and body() is then null.
     */
    @POST("api/v3/pinreset/unpaired/verify-phonenumber/")
    @SkipUrlLogging(safeUrl = "api/v3/pinreset/unpaired/verify-phonenumber/")
    suspend fun verifyPhoneNumber(@Body request: PostUnpairedPinResetVerifyPhoneNumberRequest): Response<UnpairedPinResetResponse>

    /**
     * Uses its own resend request type; the response type is the shared UnpairedPinResetResponse.
     */
    @POST("api/v3/pinreset/unpaired/resend-sms/")
    @SkipUrlLogging(safeUrl = "api/v3/pinreset/unpaired/resend-sms/")
    suspend fun resendSms(@Body request: PostUnpairedPinResetResendSMSRequest): Response<UnpairedPinResetResponse>

    /**
     * The set-pin request has its own type, separate from the verify and card code requests.
     */
    @POST("api/v3/pinreset/unpaired/set-pin/")
    @SkipUrlLogging(safeUrl = "api/v3/pinreset/unpaired/set-pin/")
    suspend fun setPin(@Body request: PostUnpairedPinResetSetPinRequest): Response<UnpairedPinResetResponse>

    /**
     * The one PUT in this interface. Its response is UnpairedPinResetCompleteResponse, not the
     * UnpairedPinResetResponse used by the other unpaired calls.
     */
    @PUT("api/v3/pinreset/unpaired/complete/")
    @SkipUrlLogging(safeUrl = "api/v3/pinreset/unpaired/complete/")
    suspend fun completePinReset(@Body request: PutUnpairedPinResetCompleteRequest): Response<UnpairedPinResetCompleteResponse>

    /**
     * Uses PinResetStartIdentRequest and PinResetStartAutoIdentResponse from the pinreset package,
     * so a change to those shared types affects this endpoint too.
     */
    @POST("api/v3/pinreset/unpaired/ident-start/")
    @SkipUrlLogging(safeUrl = "api/v3/pinreset/unpaired/ident-start/")
    suspend fun startIdent(@Body request: PinResetStartIdentRequest): Response<PinResetStartAutoIdentResponse>

    /**
     * Also uses shared pinreset types, PinResetCompleteIdentRequest and
     * PinResetCompleteIdentResponse, only the path differs from a paired call.
     */
    @POST("api/v3/pinreset/unpaired/ident-complete/")
    @SkipUrlLogging(safeUrl = "api/v3/pinreset/unpaired/ident-complete/")
    suspend fun completeIdent(@Body request: PinResetCompleteIdentRequest): Response<PinResetCompleteIdentResponse>
}
