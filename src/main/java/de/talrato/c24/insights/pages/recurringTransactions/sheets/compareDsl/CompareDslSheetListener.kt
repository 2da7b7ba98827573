/*
 * Handles taps on sheet rows. The tapped row's type is mapped to a ComparisonType and passed to
 * the view model's comparisonIntentHandler inside a coroutine on the view model's scope. isLoading
 * stays true for as long as that call runs.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.comparison.data.ComparisonType
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.adapter.CompareDslAdapter
import de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.data.CompareDslMode

class CompareDslSheetListener(
    private val fragment: CompareDslSheetFragment,
) : CompareDslAdapter {

    override fun onAction(item: DelegateAction) {
        with(fragment.compareDslViewModel) {
            // Runs in viewModelScope, so the work belongs to the view model's lifetime and not the
            // fragment's view.
            viewModelScope.launchSingleJob {
                isLoading.value = true
                // The finally block clears the loading flag even if handleComparisonIntent throws
                // or the coroutine is cancelled, so the overlay cannot stay stuck on.
                try {
                    // Only the Dsl and Mobile types have branches here. Any other action does
                    // nothing, though the loading flag still turns on and then off.
                    when (item) {
                        CompareDslMode.Dsl -> {
                            comparisonIntentHandler.handleComparisonIntent(
                                ComparisonType.DSL,
                                "CompareDslSheetViewModel",
                                "placeholder"
                            )
                        }
                        CompareDslMode.Mobile -> {
                            comparisonIntentHandler.handleComparisonIntent(
                                ComparisonType.MobilePhone,
                                "CompareDslSheetViewModel",
                                "placeholder"
                            )
                        }
                    }
                } finally {
                    isLoading.value = false
                }
            }
        }
    }
}
