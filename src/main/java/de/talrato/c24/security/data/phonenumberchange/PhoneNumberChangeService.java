/*
 * Retrofit binding for the three phone number change endpoints under api/v2/phonenumber-change/.
 * Each is a suspend POST with a JSON body, and each sends the token verbatim as the Authorization
 * header, so any scheme prefix must already be in the string. All three decode the same
 * PhoneNumberChangeResponse inside Retrofit's Response, so HTTP error statuses come back to the
 * caller instead of being thrown.
 */
package de.talrato.c24.security.data.phonenumberchange;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.security.data.phonenumberchange.requests.PostPhoneNumberChangeStartRequest;
import de.talrato.c24.security.data.phonenumberchange.requests.PostPhoneNumberSetPhoneNumberRequest;
import de.talrato.c24.security.data.phonenumberchange.requests.PostPhoneNumberVerificationRequest;
import de.talrato.c24.security.data.phonenumberchange.responses.PhoneNumberChangeResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface PhoneNumberChangeService {
   @SkipUrlLogging(
      safeUrl = "api/v2/phonenumber-change/start/"
   )
   @POST("api/v2/phonenumber-change/start/")
   @Nullable
   Object startPhoneNumberChange(@Header("Authorization") @NotNull String token, @Body @NotNull PostPhoneNumberChangeStartRequest request, @NotNull Continuation<? super Response<PhoneNumberChangeResponse>> continuation);

   @SkipUrlLogging(
      safeUrl = "api/v2/phonenumber-change/verify-new-phonenumber/"
   )
   @POST("api/v2/phonenumber-change/verify-new-phonenumber/")
   @Nullable
   Object verifyPhoneNumber(@Header("Authorization") @NotNull String token, @Body @NotNull PostPhoneNumberVerificationRequest request, @NotNull Continuation<? super Response<PhoneNumberChangeResponse>> continuation);

   /**
    * No path here has placeholders, so everything beyond the token travels in the request bodies,
    * and this last step uses a body class distinct from the verification one.
    */
   @SkipUrlLogging(
      safeUrl = "api/v2/phonenumber-change/complete/"
   )
   @POST("api/v2/phonenumber-change/complete/")
   @Nullable
   Object complete(@Header("Authorization") @NotNull String token, @Body @NotNull PostPhoneNumberSetPhoneNumberRequest request, @NotNull Continuation<? super Response<PhoneNumberChangeResponse>> continuation);
}
