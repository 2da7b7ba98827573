/*
 * Retrofit declarations for the v2 PIN-reset endpoints. Unlike the PIN-change service, no call
 * carries an Authorization header. Each call sends only a typed body via POST, and each safeUrl
 * repeats its path verbatim. Results come back as retrofit2 Response objects, so non-2xx statuses
 * reach the caller as values, not exceptions.
 */
package de.talrato.c24.security.data.pinreset;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.login.PostLoginResponse;
import de.talrato.c24.security.data.pinreset.requests.PinResetCompleteIdentRequest;
import de.talrato.c24.security.data.pinreset.requests.PinResetStartIdentRequest;
import de.talrato.c24.security.data.pinreset.requests.PostPinResetStartRequest;
import de.talrato.c24.security.data.pinreset.requests.PutPinResetCompleteRequest;
import de.talrato.c24.security.data.pinreset.responses.PinResetCompleteIdentResponse;
import de.talrato.c24.security.data.pinreset.responses.PinResetStartAutoIdentResponse;
import de.talrato.c24.security.data.pinreset.responses.PinResetStartResponse;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

@Metadata
public interface PinResetService {
   @Nullable
   @POST("api/v2/pinreset/start/")
   @SkipUrlLogging(
      safeUrl = "api/v2/pinreset/start/"
   )
   Object startPinReset(@NotNull @Body PostPinResetStartRequest request, @NotNull Continuation<? super Response<PinResetStartResponse>> continuation);

   /**
    * The ident-start request and response types are also used by the unpaired PIN-reset service,
    * so changing them affects both flows.
    */
   @Nullable
   @POST("api/v2/pinreset/ident-start/")
   @SkipUrlLogging(
      safeUrl = "api/v2/pinreset/ident-start/"
   )
   Object startIdent(@NotNull @Body PinResetStartIdentRequest request, @NotNull Continuation<? super Response<PinResetStartAutoIdentResponse>> continuation);

   /**
    * This request and response pair is likewise shared with the unpaired service's completeIdent.
    */
   @Nullable
   @POST("api/v2/pinreset/ident-complete/")
   @SkipUrlLogging(
      safeUrl = "api/v2/pinreset/ident-complete/"
   )
   Object completeIdent(@NotNull @Body PinResetCompleteIdentRequest request, @NotNull Continuation<? super Response<PinResetCompleteIdentResponse>> continuation);

   /**
    * Sent with POST. The reply is deserialized as PostLoginResponse, the login response type from
    * the base login package.
    */
   @Nullable
   @POST("api/v2/pinreset/complete/")
   @SkipUrlLogging(
      safeUrl = "api/v2/pinreset/complete/"
   )
   Object completePinReset(@NotNull @Body PutPinResetCompleteRequest request, @NotNull Continuation<? super Response<PostLoginResponse>> continuation);
}
