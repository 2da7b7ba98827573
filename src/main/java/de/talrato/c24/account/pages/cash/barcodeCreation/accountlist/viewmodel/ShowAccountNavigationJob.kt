/*
 * Pops the back stack through the view model's AppNavigator. The suspend invoke ignores its scope
 * and calls the plain invoke, so the job can run in a coroutine or be called directly.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.base.navigation.NavigationUtils2

class ShowAccountNavigationJob(private val viewModel: AccountListViewModel) : suspend (CoroutineScope) -> Unit {
    operator fun invoke() {
        NavigationUtils2.popBackStackTo(viewModel.navigationDelegate)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
