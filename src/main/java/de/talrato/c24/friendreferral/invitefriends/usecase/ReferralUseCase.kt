package de.talrato.c24.friendreferral.invitefriends.usecase

import de.talrato.c24.base.data.friendreferral.FriendReferralCurrentPlanDto
import de.talrato.c24.friendreferral.data.FriendReferralRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds just the repository, exposed as a val for ReferralFlowCollector.
 */
class ReferralUseCase(val friendReferralRepository: FriendReferralRepository) {
    /** The current plan as a flow of one value, read from the repository on collection. */
    operator fun invoke(): Flow<FriendReferralCurrentPlanDto?> = flow { ReferralFlowCollector(this@ReferralUseCase)(this) }
}
