/*
 * Sends a consent acceptance when it is requested and still missing, then asks the friend referral
 * repository to invite friends and returns its nullable invitation result.
 */
package de.talrato.c24.friendreferral.invitefriends.usecase

import de.talrato.c24.base.data.friendreferral.FriendReferralCurrentPlanDto
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.friendreferral.data.FriendReferralRepository

class ReferralPlanUseCase(val legalCommunicationRepository: LegalCommunicationRepository, val friendReferralRepository: FriendReferralRepository) {
    suspend fun fetchReferralPlan(shouldSendConsent: Boolean, referralPlan: FriendReferralCurrentPlanDto): de.talrato.c24.friendreferral.data.FriendReferralCurrentPlanInvitationDto? {
        // Both conditions must hold: with shouldSendConsent false, or with consent already
        // accepted, no legal message is sent.
        if (shouldSendConsent && !referralPlan.isConsentAccepted()) {
            legalCommunicationRepository.sendLegalMessage(
                consentName = referralPlan.consentGroup,
                consentGroup = referralPlan.consentName,
                version = referralPlan.consentVersion.toString(),
                isConsentAccepted = true,
            )
        }

        // Reached in every case unless sendLegalMessage throws, so the invitation runs even when
        // no consent message was sent.
        return friendReferralRepository.inviteFriends()
    }
}
