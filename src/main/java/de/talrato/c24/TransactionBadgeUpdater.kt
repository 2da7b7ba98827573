/*
 * Turns a TransactionsTabState into the Transaction tab's entry in the bottom navigation badge
 * map. An error state takes priority over the unseen count, and the updated map replaces the old
 * one.
 */
package de.talrato.c24

import de.c24.bankapp.R
import de.talrato.c24.base.views.BottomNavigationBadge
import de.talrato.c24.base.views.composables.BottomNavItemType

/**
 * Updates the transaction tab badge of the bottom navigation.
 */
class TransactionBadgeUpdater(
    private val activity: MainActivity
) {
    fun update(badgeState: TransactionsTabState) {
        val transactionsState = badgeState
        val hasError = transactionsState.isError
        val unseenTransactionCount = transactionsState.unseenTransactionsCount
        // An error shows a badge even when the count is 0. With no error, a count of 0 gives null,
        // which clears the badge.
        val badge = if (hasError || unseenTransactionCount > 0) {
            // The error text "!" takes priority over any count. Without an error, a count of 7
            // shows "7", and a count of 10 shows the greater-than-9 string resource.
            val badgeText = if (hasError) {
                "!"
            } else if (unseenTransactionCount > MAX_BADGE_COUNT_VALUE) {
                activity.getString(R.string.notification_badge_greater_than_9)
            } else {
                unseenTransactionCount.toString()
            }

            BottomNavigationBadge(
                number = badgeText,
                isError = transactionsState.isError
            )
        } else {
            null
        }

        val badges = activity.binding.bottomNavigation.badges
        // A copy is made so that other tabs' badges are preserved, and assigning the new map hands
        // the badges holder a new value.
        val updatedBadges = badges.value.toMutableMap()
        updatedBadges[BottomNavItemType.Transaction] = badge
        badges.value = updatedBadges
    }

    companion object {
        private const val MAX_BADGE_COUNT_VALUE = 9
    }
}
