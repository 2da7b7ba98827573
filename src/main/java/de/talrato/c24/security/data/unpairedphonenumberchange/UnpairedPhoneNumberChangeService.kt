/*
 * Retrofit interface for the unpaired phone number change endpoints. Each suspend method POSTs one
 * request object as the body to a path under api/v3/phonenumber-change-unpaired/ and returns the
 * raw Response. Every method carries SkipUrlLogging with safeUrl set to exactly its own path.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.PostUnpairedChangePhoneNumberCompleteRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.PostUnpairedPhoneNumberChangeResendSMSRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.PostUnpairedPhoneNumberChangeStartRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.UnpairedPhoneNumberChangeCompleteIdentRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.UnpairedPhoneNumberChangeIdentStartRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.UnpairedPhoneNumberChangeVerifyCardCodeRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.UnpairedPhoneNumberChangeVerifyPhoneNumberRequest
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.CompleteUnpairedPhoneNumberChangeResponse
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeIdentCompleteResponse
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeIdentStartResponse
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeResponse
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeVerifyCardCodeResponse
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeVerifyPhoneNumberResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each return type is Response<T>, so a non-2xx status does not throw. Callers must check
 * isSuccessful or the code, and body() is null on an error status. A transport failure still
 * throws out of the suspend call.
 */
interface UnpairedPhoneNumberChangeService {
    /**
     * The data source method of the same name takes sessionId and phoneNumber as separate strings,
     * while this one takes a single request object. The safeUrl must stay identical to the POST
     * path, as it is for every method here.
     */
    @POST("api/v3/phonenumber-change-unpaired/start/")
    @SkipUrlLogging(safeUrl = "api/v3/phonenumber-change-unpaired/start/")
    suspend fun startPhoneNumberChange(@Body request: PostUnpairedPhoneNumberChangeStartRequest): Response<UnpairedPhoneNumberChangeResponse>

    /**
     * Takes a dedicated request type and returns a dedicated response type, neither of which is
     * used by any other endpoint in this interface.
     */
    @POST("api/v3/phonenumber-change-unpaired/verify-cardcode/")
    @SkipUrlLogging(safeUrl = "api/v3/phonenumber-change-unpaired/verify-cardcode/")
    suspend fun verifyCardCode(@Body request: UnpairedPhoneNumberChangeVerifyCardCodeRequest): Response<UnpairedPhoneNumberChangeVerifyCardCodeResponse>

    /**
     * Returns its own verify response type, not the UnpairedPhoneNumberChangeResponse shared by
     * start and resend-sms.
     */
    @POST("api/v3/phonenumber-change-unpaired/verify-phonenumber/")
    @SkipUrlLogging(safeUrl = "api/v3/phonenumber-change-unpaired/verify-phonenumber/")
    suspend fun verifyPhoneNumber(@Body request: UnpairedPhoneNumberChangeVerifyPhoneNumberRequest): Response<UnpairedPhoneNumberChangeVerifyPhoneNumberResponse>

    /**
     * Answers with the same UnpairedPhoneNumberChangeResponse type as start. The data source's
     * resendSms, by contrast, returns only a Boolean.
     */
    @POST("api/v3/phonenumber-change-unpaired/resend-sms/")
    @SkipUrlLogging(safeUrl = "api/v3/phonenumber-change-unpaired/resend-sms/")
    suspend fun resendSms(@Body request: PostUnpairedPhoneNumberChangeResendSMSRequest): Response<UnpairedPhoneNumberChangeResponse>

    /**
     * Its response type is CompleteUnpairedPhoneNumberChangeResponse, the same type that the data
     * source's completePhoneNumberChange returns as nullable.
     */
    @POST("api/v3/phonenumber-change-unpaired/complete/")
    @SkipUrlLogging(safeUrl = "api/v3/phonenumber-change-unpaired/complete/")
    suspend fun completePhoneNumberChange(@Body request: PostUnpairedChangePhoneNumberCompleteRequest): Response<CompleteUnpairedPhoneNumberChangeResponse>

    /**
     * Ident start and ident complete each have their own request and response types. A change to
     * one pair does not touch the other.
     */
    @POST("api/v3/phonenumber-change-unpaired/ident-start/")
    @SkipUrlLogging(safeUrl = "api/v3/phonenumber-change-unpaired/ident-start/")
    suspend fun identStart(@Body request: UnpairedPhoneNumberChangeIdentStartRequest): Response<UnpairedPhoneNumberChangeIdentStartResponse>

    /**
     * The request type here is named CompleteIdentRequest while the response is
     * IdentCompleteResponse, so search for both word orders when tracing it.
     */
    @POST("api/v3/phonenumber-change-unpaired/ident-complete/")
    @SkipUrlLogging(safeUrl = "api/v3/phonenumber-change-unpaired/ident-complete/")
    suspend fun identComplete(@Body request: UnpairedPhoneNumberChangeCompleteIdentRequest): Response<UnpairedPhoneNumberChangeIdentCompleteResponse>
}
