/*
 * Adapts the error view's retry callback into a call to onRetryClicked on the actions.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.screen

import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryActions

class RetryClickHandler(private val receiver: CreationSummaryActions) : () -> Unit {
    override fun invoke() = receiver.onRetryClicked()
}
