/*
 * Pops the back stack to the accountLegiSelectionFragment destination and keeps that destination
 * on the stack.
 */
package de.talrato.c24.signup.pages.account.sofortident.iban.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo
import kotlinx.coroutines.CoroutineScope

class NavigateToLegiSelectionJob(private val viewModel: SofortIdentIbanViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // with makes the BackStackFailureHandler this, so it becomes the orElse fallback, which
        // logs and then logs the user out.
        with(BackStackFailureHandler(viewModel)){

            //we go back to the AccountLegiSelectionFragment
            viewModel.navigationDelegate.popBackStackTo(
                R.id.accountLegiSelectionFragment,
                inclusive = false,
                orElse = this
            )
        }
    }
}
