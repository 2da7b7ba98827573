/*
 * Retrofit declarations for the v3 unpaired phone-number change endpoints: seven POST calls under
 * api/v3/phonenumber-change-unpaired/. None sends an Authorization header. Each takes one typed
 * request body and suspends, then resumes through the trailing Continuation with a retrofit2
 * Response, so HTTP error statuses are values the caller must check. Every safeUrl in
 * SkipUrlLogging repeats its own path verbatim, so editing a path means changing both strings.
 */
package de.talrato.c24.security.data.unpairedphonenumberchange;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.PostUnpairedChangePhoneNumberCompleteRequest;
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.PostUnpairedPhoneNumberChangeResendSMSRequest;
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.PostUnpairedPhoneNumberChangeStartRequest;
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.UnpairedPhoneNumberChangeCompleteIdentRequest;
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.UnpairedPhoneNumberChangeIdentStartRequest;
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.UnpairedPhoneNumberChangeVerifyCardCodeRequest;
import de.talrato.c24.security.data.unpairedphonenumberchange.requests.UnpairedPhoneNumberChangeVerifyPhoneNumberRequest;
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.CompleteUnpairedPhoneNumberChangeResponse;
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeIdentCompleteResponse;
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeIdentStartResponse;
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeResponse;
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeVerifyCardCodeResponse;
import de.talrato.c24.security.data.unpairedphonenumberchange.responses.UnpairedPhoneNumberChangeVerifyPhoneNumberResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

@Metadata
public interface UnpairedPhoneNumberChangeService {
   /**
    * Its response type UnpairedPhoneNumberChangeResponse is also returned by resendSms, so a field
    * added for one appears in the other.
    */
   @Nullable
   @POST("api/v3/phonenumber-change-unpaired/start/")
   @SkipUrlLogging(
      safeUrl = "api/v3/phonenumber-change-unpaired/start/"
   )
   Object startPhoneNumberChange(@NotNull @Body PostUnpairedPhoneNumberChangeStartRequest request, @NotNull Continuation<? super Response<UnpairedPhoneNumberChangeResponse>> continuation);

   /**
    * The card-code step has its own request and response pair, separate from the unpaired
    * PIN-reset card-code types.
    */
   @Nullable
   @POST("api/v3/phonenumber-change-unpaired/verify-cardcode/")
   @SkipUrlLogging(
      safeUrl = "api/v3/phonenumber-change-unpaired/verify-cardcode/"
   )
   Object verifyCardCode(@NotNull @Body UnpairedPhoneNumberChangeVerifyCardCodeRequest request, @NotNull Continuation<? super Response<UnpairedPhoneNumberChangeVerifyCardCodeResponse>> continuation);

   /**
    * The phone number goes in the request body, while the path stays fixed.
    */
   @Nullable
   @POST("api/v3/phonenumber-change-unpaired/verify-phonenumber/")
   @SkipUrlLogging(
      safeUrl = "api/v3/phonenumber-change-unpaired/verify-phonenumber/"
   )
   Object verifyPhoneNumber(@NotNull @Body UnpairedPhoneNumberChangeVerifyPhoneNumberRequest request, @NotNull Continuation<? super Response<UnpairedPhoneNumberChangeVerifyPhoneNumberResponse>> continuation);

   /**
    * Resending reuses the start endpoint's response type instead of a dedicated one.
    */
   @Nullable
   @POST("api/v3/phonenumber-change-unpaired/resend-sms/")
   @SkipUrlLogging(
      safeUrl = "api/v3/phonenumber-change-unpaired/resend-sms/"
   )
   Object resendSms(@NotNull @Body PostUnpairedPhoneNumberChangeResendSMSRequest request, @NotNull Continuation<? super Response<UnpairedPhoneNumberChangeResponse>> continuation);

   /**
    * Completion returns CompleteUnpairedPhoneNumberChangeResponse. The data-source counterpart
    * takes the change uuid and a code.
    */
   @Nullable
   @POST("api/v3/phonenumber-change-unpaired/complete/")
   @SkipUrlLogging(
      safeUrl = "api/v3/phonenumber-change-unpaired/complete/"
   )
   Object completePhoneNumberChange(@NotNull @Body PostUnpairedChangePhoneNumberCompleteRequest request, @NotNull Continuation<? super Response<CompleteUnpairedPhoneNumberChangeResponse>> continuation);

   /**
    * The ident pair uses its own types from this package. The unpaired PIN-reset service, by
    * contrast, reuses the v2 PIN-reset ident types.
    */
   @Nullable
   @POST("api/v3/phonenumber-change-unpaired/ident-start/")
   @SkipUrlLogging(
      safeUrl = "api/v3/phonenumber-change-unpaired/ident-start/"
   )
   Object identStart(@NotNull @Body UnpairedPhoneNumberChangeIdentStartRequest request, @NotNull Continuation<? super Response<UnpairedPhoneNumberChangeIdentStartResponse>> continuation);

   /**
    * Ident completion returns UnpairedPhoneNumberChangeIdentCompleteResponse. The data-source side
    * passes both the change uuid and an identUuid.
    */
   @Nullable
   @POST("api/v3/phonenumber-change-unpaired/ident-complete/")
   @SkipUrlLogging(
      safeUrl = "api/v3/phonenumber-change-unpaired/ident-complete/"
   )
   Object identComplete(@NotNull @Body UnpairedPhoneNumberChangeCompleteIdentRequest request, @NotNull Continuation<? super Response<UnpairedPhoneNumberChangeIdentCompleteResponse>> continuation);
}
