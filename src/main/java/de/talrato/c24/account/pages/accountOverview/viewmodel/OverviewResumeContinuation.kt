/*
 * Calls the view model's openStandingOrders and returns its result as Any.
 */
package de.talrato.c24.account.pages.accountOverview.viewmodel

internal class OverviewResumeContinuation(private val viewModel: AccountOverviewViewModel) {
    suspend operator fun invoke(): Any{
        return viewModel.openStandingOrders()
    }
}
