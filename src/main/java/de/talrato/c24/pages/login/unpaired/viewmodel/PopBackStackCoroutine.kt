package de.talrato.c24.pages.login.unpaired.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Navigates back to the previous entry, or to the onboarding if there is none.
 */
class PopBackStackCoroutine(
    private val viewModel: UnpairedLoginViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Onboarding is the fallback destination when nothing lies beneath this login screen on
        // the back stack.
        viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse {
            viewModel.navigationDelegate.navigateToOnboarding()
        }
    }
}
