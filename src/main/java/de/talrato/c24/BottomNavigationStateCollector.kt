package de.talrato.c24

import kotlin.coroutines.Continuation

/**
 * Shows the transactions tab badge for each (unseen count, funds sufficient) state of the view
 * model. Missing funds for the upcoming transactions show the error mark.
 */
class BottomNavigationStateCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (Pair<Int, Boolean>) -> Unit {
    override suspend fun invoke(state: Pair<Int, Boolean>) {
        val (unseenCount, fundsSufficient) = state
        TransactionBadgeUpdater(activity).update(TransactionsTabState(!fundsSufficient, unseenCount))
    }
}
