/*
 * Retrofit declarations for the PIN-change endpoints, each a Kotlin suspend function whose result
 * arrives through the trailing Continuation. Every call sends the caller's token as the
 * Authorization header plus a typed request body. Each call yields a retrofit2 Response, so the
 * caller reads the HTTP status itself instead of catching an exception for a non-2xx reply.
 */
package de.talrato.c24.security.data.pinchange;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.security.data.pinchange.requests.PostPinChangeCardCodeRequest;
import de.talrato.c24.security.data.pinchange.requests.PostPinChangeTierPasswordRequest;
import de.talrato.c24.security.data.pinchange.requests.PutPinChangeSetPinRequest;
import de.talrato.c24.security.data.pinchange.responses.PinChangeResponse;
import de.talrato.c24.security.data.pinchange.responses.PutPinChangeSetPinResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

@Metadata
public interface PinChangeService {
   /**
    * Posts the card-code request to the start path, not to a verify path. The safeUrl value
    * repeats that path verbatim.
    */
   @Nullable
   @POST("api/pinchange/start/")
   @SkipUrlLogging(
      safeUrl = "api/pinchange/start/"
   )
   Object verifyCardCode(@Header("Authorization") @NotNull String authorization, @NotNull @Body PostPinChangeCardCodeRequest request, @NotNull Continuation<? super Response<PinChangeResponse>> continuation);

   /**
    * Shares PinChangeResponse with verifyCardCode.
    */
   @Nullable
   @POST("api/pinchange/verify-tiersecurepassword/")
   @SkipUrlLogging(
      safeUrl = "api/pinchange/verify-tiersecurepassword/"
   )
   Object verifyTierPassword(@Header("Authorization") @NotNull String authorization, @NotNull @Body PostPinChangeTierPasswordRequest request, @NotNull Continuation<? super Response<PinChangeResponse>> continuation);

   /**
    * The only PUT in this interface, with its own response type.
    */
   @Nullable
   @SkipUrlLogging(
      safeUrl = "api/pinchange/setpin/"
   )
   @PUT("api/pinchange/setpin/")
   Object setPin(@Header("Authorization") @NotNull String authorization, @NotNull @Body PutPinChangeSetPinRequest request, @NotNull Continuation<? super Response<PutPinChangeSetPinResponse>> continuation);
}
