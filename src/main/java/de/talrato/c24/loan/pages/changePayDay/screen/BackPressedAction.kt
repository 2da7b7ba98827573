/*
 * Forwards a back press to the view model: each call runs onBackPressed once.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions

class BackPressedAction(val viewModel: ChangePayDayActions) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
