/*
 * Fetches the SCA status for the view model's password, then navigates to the overview.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NavigateOverviewCoroutine(
    private val viewModel: StrongCustomerAuthenticationVerificationViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.strongCustomerAuthenticationRepository.run {
            fetchScaStatus(viewModel.password)
        }
        // This runs only after fetchScaStatus returns, and its result is discarded; if the fetch
        // throws, no navigation happens.
        viewModel.navigationDelegate.navigateToOverview()
    }
}
