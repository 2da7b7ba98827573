/*
 * Turns a back press into a call to onBackPressed on the given CreationSummaryActions.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.screen

import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryActions

class BackPressedHandler(private val receiver: CreationSummaryActions) : () -> Unit {
    override fun invoke() = receiver.onBackPressed()
}
