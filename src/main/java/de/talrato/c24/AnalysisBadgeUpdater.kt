/*
 * Turns an AnalysisTabState into the Analysis tab's entry in the bottom navigation badge map.
 */
package de.talrato.c24

import de.c24.bankapp.R
import de.talrato.c24.base.views.BottomNavigationBadge
import de.talrato.c24.base.views.composables.BottomNavItemType

/**
 * Updates the analysis tab badge of the bottom navigation.
 */
class AnalysisBadgeUpdater(
    private val activity: MainActivity
) {
    fun update(badgeState: AnalysisTabState) {
        val showBadge = badgeState.showBadge
        val unseenElements = badgeState.badgeCount
        // A badge appears only when showBadge is true and the count is positive. For example,
        // showBadge true with count 0 gives null, which clears the badge. A count of 9 shows "9",
        // and a count of 12 shows the greater-than-9 string resource.
        val badge = if (showBadge && unseenElements > 0) {
            val badgeText = if (unseenElements > MAX_BADGE_COUNT_VALUE) {
                activity.getString(R.string.notification_badge_greater_than_9)
            } else {
                unseenElements.toString()
            }

            BottomNavigationBadge(
                number = badgeText,
                isError = false
            )
        } else {
            null
        }

        val badges = activity.binding.bottomNavigation.badges
        // The map is copied and then reassigned as a whole, so badges for other tabs keep their
        // entries and the badges holder receives a new map value. A null badge is stored as a null
        // entry under the Analysis key.
        val updatedBadges = badges.value.toMutableMap()
        updatedBadges[BottomNavItemType.Analysis] = badge
        badges.value = updatedBadges
    }

    companion object {
        private const val MAX_BADGE_COUNT_VALUE = 9
    }
}
