/*
 * Leaves the transaction screen according to how it was entered: the DeepLink entry point goes to
 * the overview, and every other entry point pops the back stack through NavigationUtils2.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.entrypoints.SingleTransactionEntryPoint

class NavigateBackJob(private val viewModel: SingleTransactionViewModel) {

    suspend operator fun invoke() {
        if (viewModel.entryPoint == SingleTransactionEntryPoint.DeepLink) {
            viewModel.navigationDelegate.navigateToOverview()
        } else {
            NavigationUtils2.popBackStackTo(
                navigationDelegate = viewModel.navigationDelegate
            )
        }
    }
}
