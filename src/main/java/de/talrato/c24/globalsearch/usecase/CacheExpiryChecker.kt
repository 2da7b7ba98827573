/*
 * Reads a timestamp from fetchMoreTabFeatures, compares it with the current time from the
 * TimeProvider, and calls fetchProfileFeatures only when that timestamp is missing or older than
 * the allowed age.
 */
package de.talrato.c24.globalsearch.usecase

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.minusDays
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.globalsearch.data.GlobalSearchRepository
import java.util.Date

class CacheExpiryChecker(
    private val globalSearchRepository: GlobalSearchRepository,
    private val timeSynchronizer: TimeProvider
) {
    suspend fun refreshIfExpired() {
        // A null result means no recorded update, so the refresh always runs in that case.
        val lastUpdatedAtMoreTab: Date? = globalSearchRepository.fetchMoreTabFeatures()
        val timeNow = timeSynchronizer.now().time

        // still cached while the last update is at most one day old
        val moreFeaturesIsCached = lastUpdatedAtMoreTab != null &&
            timeNow.minusDays(1).time <= lastUpdatedAtMoreTab.time

        // Nothing is fetched while the timestamp is recent enough, so calling this often costs one
        // repository read.
        if (!moreFeaturesIsCached) {
            globalSearchRepository.fetchProfileFeatures()
        }
    }
}
