/*
 * Calling this object forwards a back press to the view model's onBackPressed, nothing more.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions

class BackPressedTrigger(val viewModel: ChangePayDayActions) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
