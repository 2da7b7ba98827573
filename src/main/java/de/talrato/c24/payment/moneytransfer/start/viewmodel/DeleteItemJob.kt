/*
 * Deletes one auto-suggest entry optimistically. It removes the item from the view model's
 * recipients or templates state, records it in suggestionsList and rebuilds the displayed items
 * for the current query. Only after a five-second pause does it call removeUnsupportedSuggestions.
 * It runs as a coroutine block through invoke, and SuggestionRefresher puts the item back and pops
 * suggestionsList.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestData
import de.talrato.c24.payment.moneytransfer.start.autosuggest.data.AutoSuggestEnum
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class DeleteItemJob(
    private val item: AutoSuggestData,
    private val viewModel: MoneyTransferStartViewModel,
    private val queryText: CharSequence,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is run(). */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }


    suspend fun run() {
        try {
            // The when yields the item's uuid plus a deferred update lambda, so nothing changes
            // until the lambda is invoked below. A null list in the state stays null because of
            // the safe call before filter.
            val (itemUuid, updateSuggestionAction) = when (item.autoSuggestEnum) {
                AutoSuggestEnum.RECIPIENTS -> Pair(item.uuid) {
                    viewModel.autoSuggestData.update { data ->
                        data.copy(
                            recipients = data.recipients?.filter { it.uuid != item.uuid },
                        )
                    }
                }

                AutoSuggestEnum.TEMPLATES -> Pair(item.uuid) {
                    viewModel.autoSuggestData.update { data ->
                        data.copy(
                            templates = data.templates?.filter { it.uuid != item.uuid },
                        )
                    }
                }
            }

            // An item without a uuid is ignored entirely: no event, no tracking, no state change
            // and no delayed cleanup.
            if (itemUuid != null) {
                viewModel.run {
                    scanEvent.setValueOnMainThread(ConsumableValue(item))
                    tracker.trackMatomoEvent(
                        "transferTemplate",
                        "click",
                        "deleteTransaction",
                    )
                    // Appended so that a later SuggestionRefresher can pop the most recent entry
                    // with removeLast.
                    suggestionsList.add(item)
                }
                updateSuggestionAction.invoke()
                // These run after updateSuggestionAction, so any read of autoSuggestData already
                // sees the item removed.
                val recipients = viewModel.filterRecipients(queryText)
                val templates = viewModel.filterTemplates(queryText)
                viewModel.run {
                    loadingState.setValueOnMainThread(
                        autoSuggestDataManager.buildItems(recipients, templates),
                    )
                }
                // Give the user time to undo before the deletion is finalised
                delay(5000L)
                viewModel.removeUnsupportedSuggestions()
            }
        } catch (e: Exception) {
            // Any exception, including one from the delay or the filtering, is only logged, and
            // the changes made before it stay in place.
            viewModel.logInfo("[MoneyTransferStartViewModel] onItemDeleteClicked throw exception ${e.message}")
        }
    }
}
