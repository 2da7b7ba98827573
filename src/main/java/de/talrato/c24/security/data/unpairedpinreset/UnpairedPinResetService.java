/*
 * Retrofit declarations for the v3 unpaired PIN-reset endpoints under api/v3/pinreset/unpaired/.
 * Each call sends one typed body without an Authorization header, suspends, and resumes with a
 * retrofit2 Response whose status the caller inspects. Seven calls are POST and completePinReset
 * is PUT. The two ident steps borrow request and response types from the v2 PIN-reset package, so
 * edits there reach both flows.
 */
package de.talrato.c24.security.data.unpairedpinreset;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.security.data.pinreset.requests.PinResetCompleteIdentRequest;
import de.talrato.c24.security.data.pinreset.requests.PinResetStartIdentRequest;
import de.talrato.c24.security.data.pinreset.responses.PinResetCompleteIdentResponse;
import de.talrato.c24.security.data.pinreset.responses.PinResetStartAutoIdentResponse;
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetCardCodeRequest;
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetResendSMSRequest;
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetSetPinRequest;
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetStartRequest;
import de.talrato.c24.security.data.unpairedpinreset.requests.PostUnpairedPinResetVerifyPhoneNumberRequest;
import de.talrato.c24.security.data.unpairedpinreset.requests.PutUnpairedPinResetCompleteRequest;
import de.talrato.c24.security.data.unpairedpinreset.responses.UnpairedPinResetCompleteResponse;
import de.talrato.c24.security.data.unpairedpinreset.responses.UnpairedPinResetResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

@Metadata
public interface UnpairedPinResetService {
   /**
    * The only endpoint in these services with ErrorHandling. It lists HTTP 400 (Bad Request) and
    * 429 (Too Many Requests) with sentryReport set to false.
    */
   @Nullable
   @POST("api/v3/pinreset/unpaired/start/")
   @ErrorHandling(
      statusCodes = {429, 400},
      sentryReport = false
   )
   @SkipUrlLogging(
      safeUrl = "api/v3/pinreset/unpaired/start/"
   )
   Object startUnpairedPinReset(@NotNull @Body PostUnpairedPinResetStartRequest request, @NotNull Continuation<? super Response<UnpairedPinResetResponse>> continuation);

   /**
    * Card-code verification, phone-number verification, resend and set-pin all return the same
    * UnpairedPinResetResponse as start, so one model serves five steps.
    */
   @Nullable
   @POST("api/v3/pinreset/unpaired/cardcode/")
   @SkipUrlLogging(
      safeUrl = "api/v3/pinreset/unpaired/cardcode/"
   )
   Object verifyCardCode(@NotNull @Body PostUnpairedPinResetCardCodeRequest request, @NotNull Continuation<? super Response<UnpairedPinResetResponse>> continuation);

   @Nullable
   @POST("api/v3/pinreset/unpaired/verify-phonenumber/")
   @SkipUrlLogging(
      safeUrl = "api/v3/pinreset/unpaired/verify-phonenumber/"
   )
   Object verifyPhoneNumber(@NotNull @Body PostUnpairedPinResetVerifyPhoneNumberRequest request, @NotNull Continuation<? super Response<UnpairedPinResetResponse>> continuation);

   /**
    * Its data-source counterpart takes only pinResetUuid, whereas the phone-number change resend
    * also takes a phone number.
    */
   @Nullable
   @POST("api/v3/pinreset/unpaired/resend-sms/")
   @SkipUrlLogging(
      safeUrl = "api/v3/pinreset/unpaired/resend-sms/"
   )
   Object resendSms(@NotNull @Body PostUnpairedPinResetResendSMSRequest request, @NotNull Continuation<? super Response<UnpairedPinResetResponse>> continuation);

   /**
    * Its data-source counterpart passes the uuid, a code and the PIN.
    */
   @Nullable
   @POST("api/v3/pinreset/unpaired/set-pin/")
   @SkipUrlLogging(
      safeUrl = "api/v3/pinreset/unpaired/set-pin/"
   )
   Object setPin(@NotNull @Body PostUnpairedPinResetSetPinRequest request, @NotNull Continuation<? super Response<UnpairedPinResetResponse>> continuation);

   /**
    * The only PUT in this interface, answering with UnpairedPinResetCompleteResponse.
    */
   @Nullable
   @PUT("api/v3/pinreset/unpaired/complete/")
   @SkipUrlLogging(
      safeUrl = "api/v3/pinreset/unpaired/complete/"
   )
   Object completePinReset(@NotNull @Body PutUnpairedPinResetCompleteRequest request, @NotNull Continuation<? super Response<UnpairedPinResetCompleteResponse>> continuation);

   /**
    * Uses the v2 PinResetStartIdentRequest and PinResetStartAutoIdentResponse under a v3 unpaired
    * path.
    */
   @Nullable
   @POST("api/v3/pinreset/unpaired/ident-start/")
   @SkipUrlLogging(
      safeUrl = "api/v3/pinreset/unpaired/ident-start/"
   )
   Object startIdent(@NotNull @Body PinResetStartIdentRequest request, @NotNull Continuation<? super Response<PinResetStartAutoIdentResponse>> continuation);

   /**
    * Likewise reuses PinResetCompleteIdentRequest and PinResetCompleteIdentResponse from the v2
    * package.
    */
   @Nullable
   @POST("api/v3/pinreset/unpaired/ident-complete/")
   @SkipUrlLogging(
      safeUrl = "api/v3/pinreset/unpaired/ident-complete/"
   )
   Object completeIdent(@NotNull @Body PinResetCompleteIdentRequest request, @NotNull Continuation<? super Response<PinResetCompleteIdentResponse>> continuation);
}
