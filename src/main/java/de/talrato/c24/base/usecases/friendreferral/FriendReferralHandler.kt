package de.talrato.c24.base.usecases.friendreferral

import de.talrato.c24.base.data.friendreferral.FriendReferralCurrentPlanDto

/**
 * Gives the user's current friend referral plan, null when there is none.
 */
interface FriendReferralHandler {
    suspend fun getCurrentPlan(): FriendReferralCurrentPlanDto?
}
