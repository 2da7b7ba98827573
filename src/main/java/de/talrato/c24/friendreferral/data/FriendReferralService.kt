/*
 * Retrofit GET calls of the friend referral feature: the current plan and its invitation, each
 * sent with the caller's Authorization header and returned as a Response wrapper.
 */
package de.talrato.c24.friendreferral.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.friendreferral.FriendReferralCurrentPlanDto
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface FriendReferralService {
    @SkipUrlLogging( safeUrl = "api/friend-referral/current-plan/" )
    @ErrorHandling
    @GET("api/friend-referral/current-plan/")
    suspend fun getFriendReferralCurrentPlan(
        @Header("Authorization") authorization: String,
    ): Response<FriendReferralCurrentPlanDto>

    /**
     * Unlike the plan call, ErrorHandling here sets sentryReport to false and lists status 400.
     */
    @SkipUrlLogging( safeUrl = "api/friend-referral/current-plan/invitation/" )
    @ErrorHandling( sentryReport = false, statusCodes = [400] )
    @GET("api/friend-referral/current-plan/invitation/")
    suspend fun getFriendReferralCurrentPlanInvitation(
        @Header("Authorization") authorization: String,
    ): Response<FriendReferralCurrentPlanInvitationDto>
}
