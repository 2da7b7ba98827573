/*
 * Builds autosuggest items for the entered text: while the feature is active, recipients and
 * templates matching the text are filtered, passed to autoSuggestDataManager, and the result is
 * set on loadingState on the main thread.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.maintenance.enums.FeatureState

class UpdateSalarySplitAction(
    private val viewModel: MoneyTransferStartViewModel,
    private val text: CharSequence?,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        if (viewModel.autoSuggestFeatureState.value != FeatureState.Active) return

        // Null or empty text hides the loading indicator and leaves loadingState unchanged.
        if (text.isNullOrEmpty()) {
            viewModel.setLoadingVisible(false)
            return
        }

        val suggestedRecipient = viewModel.filterRecipients(text)
        val suggestedTemplate = viewModel.filterTemplates(text)
        // True when either list has entries, e.g. two recipients and no templates gives true.
        val isLoading = !suggestedRecipient.isNullOrEmpty() || !suggestedTemplate.isNullOrEmpty()

        viewModel.setLoadingVisible(isLoading)

        viewModel.loadingState.setValueOnMainThread(
            viewModel.autoSuggestDataManager.buildItems(
                recipients = suggestedRecipient,
                templates = suggestedTemplate,
            ),
        )
    }
}
