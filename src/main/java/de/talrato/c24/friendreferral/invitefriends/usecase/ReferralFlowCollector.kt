/*
 * Reads the current plan from the use case's repository and emits it once to the given collector;
 * ReferralUseCase runs this inside its flow builder, so each collection reads again.
 */
package de.talrato.c24.friendreferral.invitefriends.usecase

import de.talrato.c24.base.data.friendreferral.FriendReferralCurrentPlanDto
import kotlinx.coroutines.flow.FlowCollector

internal class ReferralFlowCollector(private val useCase: ReferralUseCase) {
    suspend operator fun invoke(collector: FlowCollector<FriendReferralCurrentPlanDto?>) {
        val plan = useCase.friendReferralRepository.getCurrentPlan()
        collector.emit(plan)
    }
}
