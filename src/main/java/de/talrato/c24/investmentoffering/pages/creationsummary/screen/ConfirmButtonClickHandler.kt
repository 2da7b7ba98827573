/*
 * Adapts a no-argument click callback into a call to onConfirmButtonClicked on the actions.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.screen

import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryActions

class ConfirmButtonClickHandler(private val receiver: CreationSummaryActions) : () -> Unit {
    override fun invoke() = receiver.onConfirmButtonClicked()
}
