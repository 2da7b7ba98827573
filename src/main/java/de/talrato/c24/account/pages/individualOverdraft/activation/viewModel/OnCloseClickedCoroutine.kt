package de.talrato.c24.account.pages.individualOverdraft.activation.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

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

/**
 * Runs [onCloseClickedCoroutine] as the block of a launched job.
 */
internal class OnCloseClickedCoroutine(
    private val viewModel: OverdraftActivationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onCloseClickedCoroutine()
    }
}
