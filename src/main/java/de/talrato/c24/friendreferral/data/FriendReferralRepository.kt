package de.talrato.c24.friendreferral.data

import de.talrato.c24.base.data.friendreferral.FriendReferralCurrentPlanDto

/**
 * Source form of the friend referral repository; both calls give null when the server answers
 * without a body.
 */
interface FriendReferralRepository {
    suspend fun getCurrentPlan(): FriendReferralCurrentPlanDto?

    suspend fun inviteFriends(): FriendReferralCurrentPlanInvitationDto?
}
