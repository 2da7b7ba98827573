package de.talrato.c24.insights.data.analysis.useCase.dashboard

import de.talrato.c24.insights.data.UserEventRepository

/**
 * Records a once-only dashboard event as tracked; callers use the repository.
 */
class SetDashboardEventWasTrackedUseCase(val userEventRepository: UserEventRepository) {
    /** The userEventRepository under the name the dashboard actions read it by. */
    val repository: UserEventRepository get() = userEventRepository
}
