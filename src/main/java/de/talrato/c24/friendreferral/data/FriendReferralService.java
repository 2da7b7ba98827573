/*
 * Declares two Retrofit GET endpoints, one for the current friend-referral plan and one for its
 * invitation. Each takes an Authorization header value and a Continuation, so callers use them
 * from coroutines and receive a retrofit Response wrapping the DTO. The endpoints differ in path,
 * body type and the settings passed to ErrorHandling.
 */
package de.talrato.c24.friendreferral.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.friendreferral.FriendReferralCurrentPlanDto;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

@Metadata
public interface FriendReferralService {
   /**
    * The safeUrl value is the same string as the GET path; change both together when the endpoint
    * moves.
    */
   @SkipUrlLogging(
      safeUrl = "api/friend-referral/current-plan/"
   )
   @ErrorHandling
   @GET("api/friend-referral/current-plan/")
   @NotNull
   Object getFriendReferralCurrentPlan(@NotNull @Header("Authorization") String authorization, @NotNull Continuation<? super Response<FriendReferralCurrentPlanDto>> continuation);

   /**
    * Unlike the plan call, which uses ErrorHandling's defaults, this one sets sentryReport to
    * false and lists status code 400.
    */
   @SkipUrlLogging(
      safeUrl = "api/friend-referral/current-plan/invitation/"
   )
   @ErrorHandling(
      sentryReport = false,
      statusCodes = 400
   )
   @GET("api/friend-referral/current-plan/invitation/")
   @NotNull
   Object getFriendReferralCurrentPlanInvitation(@NotNull @Header("Authorization") String authorization, @NotNull Continuation<? super Response<FriendReferralCurrentPlanInvitationDto>> continuation);
}
