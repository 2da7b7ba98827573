/*
 * A suspend block that calls popBackStackTo on the view model's navigator with no arguments; the
 * scope parameter is unused.
 */
package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

internal class SupportNavigationContinuation(
    private val viewModel: ReturnTransactionVerificationViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigator.popBackStackTo()
    }
}
