package de.talrato.c24.base.data.rating

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.currentMillis
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.util.PreferenceStore

/**
 * Stores when the rating dialog has been shown and when the transaction flow started,
 * and decides from that whether the rating may be shown.
 */
class RatingPromptPolicy(
    private val prefsUtil: PreferenceStore,
    private val timeSynchronizer: TimeProvider
) : RatingStateStore {

    /**
     * Checks when the last transaction flow started, and returns if it was less than 60 time units ago
     */
    override fun shouldShowRating(): Boolean {
        val currentTime = timeSynchronizer.currentMillis()

        // Expired entries are removed first, so a stale value falls back to the default below.
        prefsUtil.removeIfExpired("timeStampFromTransactionFlowStart")

        // With no stored value the default is currentTime, so the difference is 0 and the result
        // is true.
        val lastTimestamp = prefsUtil.prefs.getLong(
            "timeStampFromTransactionFlowStart",
            currentTime
        )
        // The difference is in currentMillis units, e.g. 30 passes and 60 does not.
        return (currentTime - lastTimestamp) < 60L
    }

    /**
     * Updates the timestamp when rating bottomSheet was displayed
     */
    override fun markRatingShown() {
        val currentTime = timeSynchronizer.currentMillis()

        prefsUtil.putLong(
            "timeStampFromShowRatingDialog",
            currentTime
        )
    }

    /**
     * stores the timestamp of when transaction flow started, because we only want to show
     * it if transaction flow started shortly before.
     */
    override fun dismissRating() {
        val timestamp = timeSynchronizer.currentMillis()

        prefsUtil.putLong(
            "timeStampFromTransactionFlowStart",
            timestamp
        )
    }

    /**
     * Checks when the rating dialog was last shown; if that is long enough ago
     * we can show it again.
     * If no timestamp is stored, the dialog was never shown, so we can show it.
     */
    override fun hasRated(): Boolean {
        val currentTime = timeSynchronizer.currentMillis()

        prefsUtil.removeIfExpired("timeStampFromShowRatingDialog")

        // Defaulting to currentTime lets timestamp == currentTime mean nothing is stored.
        val timestamp = prefsUtil.prefs.getLong(
            "timeStampFromShowRatingDialog",
            currentTime
        )
        // True once more than 3024000 currentMillis units have passed since the last showing.
        val showAgainThreshold = 3024000L
        return (currentTime - timestamp) > showAgainThreshold || (timestamp == currentTime)
    }
}
