package de.talrato.c24.insights.data.analysis.useCase.dashboard

import de.talrato.c24.insights.data.UserEventRepository

/**
 * Tells whether a once-only dashboard event was already tracked; callers read the repository.
 */
class WasAnalysisDashboardEventAlreadyTrackedUseCase(val userEventRepository: UserEventRepository) {
    /** The userEventRepository under the name the dashboard actions read it by. */
    val repository: UserEventRepository get() = userEventRepository
}
