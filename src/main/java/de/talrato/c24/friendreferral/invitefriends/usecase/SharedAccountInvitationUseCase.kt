/*
 * Satisfies FriendReferralHandler by handing getCurrentPlan straight to the friend referral
 * repository and returning its result unchanged.
 */
package de.talrato.c24.friendreferral.invitefriends.usecase

import de.talrato.c24.base.usecases.friendreferral.FriendReferralHandler
import de.talrato.c24.friendreferral.data.FriendReferralRepository

class SharedAccountInvitationUseCase(
    private val friendReferralRepository: FriendReferralRepository,
) : FriendReferralHandler {
    override suspend fun getCurrentPlan() = friendReferralRepository.getCurrentPlan()
}
