/*
 * Suspending action that logs an info entry, then asks the SCA repository to decline
 * authentication with the view model's current password and SCA source.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import kotlinx.coroutines.CoroutineScope

internal class DenyAuthenticationAction(
    private val viewModel: StrongCustomerAuthenticationVerificationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        AccountScreenUtils.logInfo(
            viewModel,
            "Deny Authentication and show login block")

        // Any exception from declineSca propagates into the calling coroutine scope.
        viewModel.strongCustomerAuthenticationRepository.declineSca(viewModel.password, viewModel.scaSource)
    }
}
