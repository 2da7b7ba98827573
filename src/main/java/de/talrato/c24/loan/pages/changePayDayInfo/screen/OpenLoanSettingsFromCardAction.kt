/*
 * Like OpenLoanSettingsAction, invoking this function object just forwards to onDismiss on its
 * actions instance.
 */
package de.talrato.c24.loan.pages.changePayDayInfo.screen

import de.talrato.c24.loan.pages.changePayDayInfo.viewModel.ChangePayDayInfoActions

class OpenLoanSettingsFromCardAction(val viewModel: ChangePayDayInfoActions) : () -> Unit {
    override fun invoke() {
        viewModel.onDismiss()
    }
}
