package de.talrato.c24

import kotlin.coroutines.Continuation

/**
 * Shows the analysis tab badge for each count of the view model; null means no badge.
 */
class AnalysisBadgeStateCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (Int?) -> Unit {
    override suspend fun invoke(badgeCount: Int?) {
        AnalysisBadgeUpdater(activity).update(AnalysisTabState(badgeCount != null, badgeCount ?: 0))
    }
}
