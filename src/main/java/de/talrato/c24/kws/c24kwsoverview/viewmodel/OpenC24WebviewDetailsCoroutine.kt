/*
 * Returns to the webview details screen by popping the back stack, handing
 * NavigateToAccountChangeServiceAction as the orElse step, and that action in turn gives
 * NavigateBackToOverviewAction to popBackStackTo.
 */
package de.talrato.c24.kws.c24kwsoverview.viewmodel

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo

internal class OpenC24WebviewDetailsCoroutine(private val viewModel: AccountChangeOverviewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.navigationDelegate.popBackStackTo(
            destinationId = R.id.accountChangeC24WVDetailsFragment,
            inclusive = false,
            orElse = NavigateToAccountChangeServiceAction(viewModel)
        )
    }
}
