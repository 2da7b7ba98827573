/*
 * Retrofit calls for pairing a device and continuing a sign-up. Each POSTs one request as the body
 * without an Authorization header. It returns the raw Response for the caller to check status and
 * body.
 */
package de.talrato.c24.security.data.pairing

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PairingService {
    @SkipUrlLogging(safeUrl = "api/pairing/start/")
    @POST("api/pairing/start/")
    suspend fun startPairing(@Body request: PostPairingStartRequest): Response<PairingResponse>

    @SkipUrlLogging(safeUrl = "api/pairing/cardcode/")
    @POST("api/pairing/cardcode/")
    suspend fun verifyCardCode(@Body request: PostPairingCardCodeRequest): Response<PairingResponse>

    /**
     * The only call whose body is a PairingCompleteResponse. continueSignUp has its own response
     * type, and the rest share PairingResponse.
     */
    @SkipUrlLogging(safeUrl = "api/pairing/complete/")
    @POST("api/pairing/complete/")
    suspend fun completePairing(@Body request: PostPairingComplete): Response<PairingCompleteResponse>

    @SkipUrlLogging(safeUrl = "api/pairing/continue-signup/")
    @POST("api/pairing/continue-signup/")
    suspend fun continueSignUp(@Body request: PostContinueSignUp): Response<PairingContinueSignUpResponse>

    @SkipUrlLogging(safeUrl = "api/pairing/continue-signup-sms/")
    @POST("api/pairing/continue-signup-sms/")
    suspend fun sendContinueSignUpSms(@Body request: PostContinueSignUpSmsRequest): Response<PairingResponse>

    /**
     * The method name writes SMS in capitals, unlike the data source's resendPairingSms.
     */
    @SkipUrlLogging(safeUrl = "api/pairing/resend-sms/")
    @POST("api/pairing/resend-sms/")
    suspend fun resendPairingSMS(@Body request: PairingSMSRequest): Response<PairingResponse>
}
