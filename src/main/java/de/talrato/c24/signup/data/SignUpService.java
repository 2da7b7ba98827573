/*
 * Retrofit declarations for the sign-up endpoints: register, verify the phone number, set the
 * first PIN, and reset a PIN. Every method takes a Continuation, which makes it a Kotlin suspend
 * call, and returns the raw Response.
 */
package de.talrato.c24.signup.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.login.PostLoginResponse;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.ErrorKeys;
import de.talrato.c24.base.network.annotations.Timeout;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface SignUpService {
    /**
     * Shares SetPinRequest and PostLoginResponse with setPin but posts to the reset path.
     */
    @SkipUrlLogging(safeUrl = "api/user/reset/set-pin/")
    @POST("api/user/reset/set-pin/")
    Object resetPin(@Body SetPinRequest setPinRequest, Continuation<? super Response<PostLoginResponse>> continuation);

    /**
     * Only this call carries a Timeout annotation, set to 30 seconds, and an ErrorKeys list.
     */
    @SkipUrlLogging(safeUrl = "api/signup/set-pin/")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    @ErrorKeys(errorKeys = {"INVALID_REGEX", "USER_NOT_FOUND"})
    @POST("api/signup/set-pin/")
    Object setPin(@Body SetPinRequest setPinRequest, Continuation<? super Response<PostLoginResponse>> continuation);

    /**
     * Uses PUT, and its success body is Unit, so only the status matters.
     */
    @SkipUrlLogging(safeUrl = "api/signup/")
    @ErrorHandling(statusCodes = {400})
    @PUT("api/signup/")
    Object signUp(@Body SignUpRequest signUpRequest, Continuation<? super Response<Unit>> continuation);

    @SkipUrlLogging(safeUrl = "api/signup/verify-phonenumber/")
    @ErrorHandling(statusCodes = {400})
    @POST("api/signup/verify-phonenumber/")
    Object verifyPhoneNumber(@Body VerifyPhoneNumberRequest verifyPhoneNumberRequest, Continuation<? super Response<VerifyPhoneNumberResponse>> continuation);
}
