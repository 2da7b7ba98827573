package de.talrato.c24.payment.moneytransfer.base.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo

/**
 * Refreshes before popping the back stack, so refreshData starts before the screen is left.
 */
class RefreshAndNavigateCoroutine(
    private val viewModel: MoneyTransferBaseViewModel,
) { fun run() {
    viewModel.refreshData()
    viewModel.navigationDelegate.popBackStackTo()
} }
