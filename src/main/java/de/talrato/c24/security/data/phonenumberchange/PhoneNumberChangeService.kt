/*
 * Retrofit calls for changing the phone number under api/v2/phonenumber-change/. Every call sends
 * the given string as the Authorization header, POSTs one request body and returns the raw
 * Response.
 */
package de.talrato.c24.security.data.phonenumberchange

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.security.data.phonenumberchange.requests.PostPhoneNumberChangeStartRequest
import de.talrato.c24.security.data.phonenumberchange.requests.PostPhoneNumberSetPhoneNumberRequest
import de.talrato.c24.security.data.phonenumberchange.requests.PostPhoneNumberVerificationRequest
import de.talrato.c24.security.data.phonenumberchange.responses.PhoneNumberChangeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PhoneNumberChangeService {
    /**
     * The header parameter is named authToken here and token in complete; Retrofit uses only the
     * header name in the annotation.
     */
    @SkipUrlLogging(safeUrl = "api/v2/phonenumber-change/start/")
    @POST("api/v2/phonenumber-change/start/")
    suspend fun startPhoneNumberChange(@Header("Authorization") authToken: String, @Body postPhoneNumberChangeStartRequest: PostPhoneNumberChangeStartRequest): Response<PhoneNumberChangeResponse>

    @SkipUrlLogging(safeUrl = "api/v2/phonenumber-change/verify-new-phonenumber/")
    @POST("api/v2/phonenumber-change/verify-new-phonenumber/")
    suspend fun verifyPhoneNumber(@Header("Authorization") authToken: String, @Body postPhoneNumberVerificationRequest: PostPhoneNumberVerificationRequest): Response<PhoneNumberChangeResponse>

    /**
     * Named just complete here, unlike the data source's completePhoneNumberChange. All three
     * calls return PhoneNumberChangeResponse.
     */
    @SkipUrlLogging(safeUrl = "api/v2/phonenumber-change/complete/")
    @POST("api/v2/phonenumber-change/complete/")
    suspend fun complete(@Header("Authorization") token: String, @Body postPhoneNumberSetPhoneNumberRequest: PostPhoneNumberSetPhoneNumberRequest): Response<PhoneNumberChangeResponse>
}
