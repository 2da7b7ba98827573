/*
 * Retrofit calls for signup: setting a PIN during signup or after a reset, submitting the signup
 * data, verifying the phone number and logging in by pairing key. All of them but the pairing-key
 * login send a request body, and none takes an Authorization header parameter.
 */
package de.talrato.c24.signup.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.login.PostLoginResponse
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.ErrorKeys
import de.talrato.c24.base.network.annotations.Timeout
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface SignUpService {
    /**
     * Takes the same SetPinRequest as setPin but posts to the reset path, with no timeout,
     * error-key or error-handling annotation.
     */
    @SkipUrlLogging(safeUrl = "api/user/reset/set-pin/")
    @POST("api/user/reset/set-pin/")
    suspend fun resetPin(@Body setPinRequest: SetPinRequest): Response<PostLoginResponse>

    /**
     * This call alone sets a 30-second timeout and lists the error keys INVALID_REGEX and
     * USER_NOT_FOUND.
     */
    @SkipUrlLogging(safeUrl = "api/signup/set-pin/")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    @ErrorKeys(errorKeys = ["INVALID_REGEX", "USER_NOT_FOUND"])
    @POST("api/signup/set-pin/")
    suspend fun setPin(@Body setPinRequest: SetPinRequest): Response<PostLoginResponse>

    /**
     * The reply body is Unit, so only the status counts; 400 is listed for error handling.
     */
    @SkipUrlLogging(safeUrl = "api/signup/")
    @ErrorHandling(statusCodes = [400])
    @PUT("api/signup/")
    suspend fun signUp(@Body signUpRequest: SignUpRequest): Response<Unit>

    @SkipUrlLogging(safeUrl = "api/signup/verify-phonenumber/")
    @ErrorHandling(statusCodes = [400])
    @POST("api/signup/verify-phonenumber/")
    suspend fun verifyPhoneNumber(@Body verifyPhoneNumberRequest: VerifyPhoneNumberRequest): Response<VerifyPhoneNumberResponse>

    /** Logs in with the device's pairing key; the key's signature travels in the request headers. */
    @SkipUrlLogging(safeUrl = "api/login/pairing-key/")
    @POST("api/login/pairing-key/")
    suspend fun loginWithPairingKey(): Response<PostLoginResponse>
}
