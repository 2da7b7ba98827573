/*
 * Sends one tracking event for a search after a two-second wait, picking the event name by whether
 * the primary action is shown. It runs either directly or as a function taking a CoroutineScope,
 * which it ignores.
 */
package de.talrato.c24.helpcenter.page.common.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.delay

class SearchTrackingTask(
    private val viewModel: HelpCenterViewModel,
    private val searchQuery: String,
    private val showPrimaryAction: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        delay(2000L)
        val query = searchQuery.take(100).replace("\\s+".toRegex(), "_")
        when (showPrimaryAction) {
            true -> viewModel.tracker.trackMatomoEvent(
                "helpAndContact2",
                "emptySearch",
                query
            )
            false -> viewModel.tracker.trackMatomoEvent(
                "helpAndContact2",
                "searchWithResults",
                query
            )
        }
    }
}
