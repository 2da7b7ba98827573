package de.talrato.c24.account.pages.individualOverdraft.activation.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * Coroutine function that is called when the user taps on the "Not Now" button.
 * It tracks a MATOMO event and navigates back to the previous screen or the account overview if no previous screen is available.
 */
@Suppress("RedundantSuspendModifier")
internal suspend fun OverdraftActivationViewModel.onNotNowClickedCoroutine() {
    // Tracked before navigating, so the event is sent whichever way the user leaves.
    tracker.trackMatomoEvent(
        category = "individualOverdraftActivation",
        action = "click",
        name = "notNowButton"
    )

    // Pops to the previous back-stack entry when one exists. Otherwise it goes to the overview,
    // passing null.
    navigationDelegate.popBackStackToPreviousEntryOrElse {
        navigationDelegate.navigateBackToOverview(null)
    }
}

/**
 * Runs [onNotNowClickedCoroutine] as the block of a launched job.
 */
internal class OnNotNowClickedCoroutine(
    private val viewModel: OverdraftActivationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onNotNowClickedCoroutine()
    }
}
