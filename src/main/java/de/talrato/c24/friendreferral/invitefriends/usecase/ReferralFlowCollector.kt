package de.talrato.c24.friendreferral.invitefriends.usecase

import kotlinx.coroutines.flow.FlowCollector

internal class ReferralFlowCollector(private val useCase: ReferralUseCase) {
    /**
     * Emits one value, the current plan; a repository exception skips the emit.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val plan = useCase.friendReferralRepository.getCurrentPlan()
        collector.emit(plan)
    }
}
