/*
 * Click handler bound to one day: each call passes dayValue to the view model's onDaySelected.
 */
package de.talrato.c24.loan.pages.changePayDay.screen

import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions

class PayDaySelectAction(val viewModel: ChangePayDayActions, val dayValue: Int) : () -> Unit {
    override fun invoke() {
        viewModel.onDaySelected(dayValue)
    }
}
