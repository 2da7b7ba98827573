/*
 * Click handler for the save button: each call runs the view model's onNextButtonClicked.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions

class NextButtonAction(val viewModel: ChangePayDayActions) : () -> Unit {
    override fun invoke() {
        viewModel.onNextButtonClicked()
    }
}
