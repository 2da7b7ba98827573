/*
 * Maps the pairing and sign-up continuation steps onto Retrofit POST endpoints under api/pairing/,
 * each a suspend call whose JSON body is the given request object. Every method returns Retrofit's
 * Response wrapper, so a non-2xx status comes back as a Response to inspect rather than as an
 * exception, while network failures still throw. No method here sends an Authorization header,
 * unlike the password and phone number services, and each safeUrl equals its POST path.
 */
package de.talrato.c24.security.data.pairing;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

@Metadata
public interface PairingService {
   @SkipUrlLogging(
      safeUrl = "api/pairing/start/"
   )
   @POST("api/pairing/start/")
   @Nullable
   Object startPairing(@Body @NotNull PostPairingStartRequest request, @NotNull Continuation<? super Response<PairingResponse>> continuation);

   @SkipUrlLogging(
      safeUrl = "api/pairing/cardcode/"
   )
   @POST("api/pairing/cardcode/")
   @Nullable
   Object verifyCardCode(@Body @NotNull PostPairingCardCodeRequest request, @NotNull Continuation<? super Response<PairingResponse>> continuation);

   /**
    * Four of the six calls share PairingResponse, while completePairing and continueSignUp each
    * decode into their own response type.
    */
   @SkipUrlLogging(
      safeUrl = "api/pairing/complete/"
   )
   @POST("api/pairing/complete/")
   @Nullable
   Object completePairing(@Body @NotNull PostPairingComplete request, @NotNull Continuation<? super Response<PairingCompleteResponse>> continuation);

   @SkipUrlLogging(
      safeUrl = "api/pairing/continue-signup/"
   )
   @POST("api/pairing/continue-signup/")
   @Nullable
   Object continueSignUp(@Body @NotNull PostContinueSignUp request, @NotNull Continuation<? super Response<PairingContinueSignUpResponse>> continuation);

   @SkipUrlLogging(
      safeUrl = "api/pairing/continue-signup-sms/"
   )
   @POST("api/pairing/continue-signup-sms/")
   @Nullable
   Object sendContinueSignUpSms(@Body @NotNull PostContinueSignUpSmsRequest request, @NotNull Continuation<? super Response<PairingResponse>> continuation);

   @SkipUrlLogging(
      safeUrl = "api/pairing/resend-sms/"
   )
   @POST("api/pairing/resend-sms/")
   @Nullable
   Object resendPairingSMS(@Body @NotNull PairingSMSRequest request, @NotNull Continuation<? super Response<PairingResponse>> continuation);
}
