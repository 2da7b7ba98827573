/*
 * Adapts a no-argument edit click into a call to onEditChosenDebitAccountsClicked on the given
 * actions.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.screen

import de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel.CreationSummaryActions

class EditDebitAccountsClickHandler(private val receiver: CreationSummaryActions) : () -> Unit {
    override fun invoke() {
        receiver.onEditChosenDebitAccountsClicked()
    }
}
