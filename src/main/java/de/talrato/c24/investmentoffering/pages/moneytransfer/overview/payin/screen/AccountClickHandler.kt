/*
 * Callback object that forwards a clicked account to showAccount on the screen actions, usable
 * wherever an AccountData-to-Unit function is expected.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

import de.talrato.c24.investmentoffering.data.AccountData

class AccountClickHandler(
    private val actions: PayInOverviewScreenActions,
) : (AccountData) -> Unit {
    override fun invoke(account: AccountData) = actions.showAccount(account)
}
