/*
 * A callback object that takes no arguments and calls onDismiss on the given actions when invoked.
 */
package de.talrato.c24.loan.pages.changePayDayInfo.screen

import de.talrato.c24.loan.pages.changePayDayInfo.viewModel.ChangePayDayInfoActions

class OpenLoanSettingsAction(val viewModel: ChangePayDayInfoActions) : () -> Unit {
    override fun invoke() {
        viewModel.onDismiss()
    }
}
