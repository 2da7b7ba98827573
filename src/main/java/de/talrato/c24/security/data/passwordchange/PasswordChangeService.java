/*
 * Retrofit binding for the three password change endpoints under api/tiersecurepasswordchange/.
 * Each sends a JSON request body and sends the caller's token verbatim as the Authorization
 * header, so any scheme prefix must already be in the string. Results arrive as Retrofit Response
 * wrappers, so the caller must check HTTP error statuses, which are not thrown.
 */
package de.talrato.c24.security.data.passwordchange;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.security.data.passwordchange.requests.PostPasswordChangeCardCodeRequest;
import de.talrato.c24.security.data.passwordchange.requests.PostPasswordChangeTierPasswordRequest;
import de.talrato.c24.security.data.passwordchange.requests.PutPasswordChangeSetPasswordRequest;
import de.talrato.c24.security.data.passwordchange.responses.PasswordChangeResponse;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

@Metadata
public interface PasswordChangeService {
   /**
    * Despite its name, this call hits the start endpoint and posts the card code request.
    */
   @POST("api/tiersecurepasswordchange/start/")
   @SkipUrlLogging(
      safeUrl = "api/tiersecurepasswordchange/start/"
   )
   @Nullable
   Object verifyCardCode(@Header("Authorization") @NotNull String token, @Body @NotNull PostPasswordChangeCardCodeRequest request, @NotNull Continuation<? super Response<PasswordChangeResponse>> continuation);

   @POST("api/tiersecurepasswordchange/verify-old-tiersecurepassword/")
   @SkipUrlLogging(
      safeUrl = "api/tiersecurepasswordchange/verify-old-tiersecurepassword/"
   )
   @Nullable
   Object verifyOldTierPassword(@Header("Authorization") @NotNull String token, @Body @NotNull PostPasswordChangeTierPasswordRequest request, @NotNull Continuation<? super Response<PasswordChangeResponse>> continuation);

   /**
    * The new password is set with PUT, not POST, and the body type is Unit, so only the status
    * code and error body carry information.
    */
   @PUT("api/tiersecurepasswordchange/set-new-tiersecurepassword/")
   @SkipUrlLogging(
      safeUrl = "api/tiersecurepasswordchange/set-new-tiersecurepassword/"
   )
   @Nullable
   Object setPassword(@Header("Authorization") @NotNull String token, @Body @NotNull PutPasswordChangeSetPasswordRequest request, @NotNull Continuation<? super Response<Unit>> continuation);
}
