/*
 * A suspend block that, when invoked, calls logoutUser on the view model's navigator; the scope
 * argument is unused.
 */
package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import de.talrato.c24.base.navigation.logoutUser
import kotlinx.coroutines.CoroutineScope

internal class NavigateBackContinuation(
    private val viewModel: ReturnTransactionVerificationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.logoutUser()
    }
}
