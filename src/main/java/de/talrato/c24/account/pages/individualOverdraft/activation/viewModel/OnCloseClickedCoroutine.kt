package de.talrato.c24.account.pages.individualOverdraft.activation.viewModel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

/**
 * Coroutine function that is called when the user taps the close button.
 * It logs information and navigates back to the previous screen.
 */
@Suppress("RedundantSuspendModifier")
internal suspend fun OverdraftActivationViewModel.onCloseClickedCoroutine() {
    logInfo("IndividualOverdraftActivationViewModel: onCloseClicked")
    // Falls back to the overview, passing null, only when there is no earlier back-stack entry to
    // return to.
    navigationDelegate.popBackStackToPreviousEntryOrElse {
        navigationDelegate.navigateBackToOverview(null)
    }
}
