package de.talrato.c24.account.pages.interestCenter.accountTransaction.adapter

import de.talrato.c24.base.enums.DashboardPageSource

/**
 * The listener the transaction screen hands to its adapter: transaction clicks, and the error
 * tiles' action, which reloads the list.
 */
interface AccountTransactionListener : InterestCenterAccountTransactionAdapter {

    fun onRetryClick(type: DashboardPageSource)

    override fun onErrorAction(dashboardPageSource: DashboardPageSource) = onRetryClick(dashboardPageSource)
}
