package de.talrato.c24.friendreferral.invitefriends.usecase

import de.talrato.c24.friendreferral.data.FriendReferralRepository

/**
 * Holds just the repository, exposed as a val for ReferralFlowCollector.
 */
class ReferralUseCase(val friendReferralRepository: FriendReferralRepository)
