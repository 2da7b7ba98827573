/*
 * Handles the activate tap. It tracks a click, asks the overdraft repository to link the view
 * model's overdraft offer to its account, and navigates to the success screen with the first
 * active overdraft returned. The shared progress flag is raised before the request and cleared in
 * finally. So the spinner ends on success, an empty result, a caught error or cancellation.
 * ActivateButtonCoroutine fits this call into a suspend (CoroutineScope) -> Unit block; it ignores
 * both the scope and the continuation argument.
 */
package de.talrato.c24.account.pages.individualOverdraft.activation.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.account.PatchOverdraftRequest
import de.talrato.c24.base.exceptions.Custom418InternetException
import de.talrato.c24.base.exceptions.UnhandledHttpException

/**
 * Activates an individual overdraft by linking it to a certain account, if any setting is available.
 */
internal suspend fun OverdraftActivationViewModel.activateButtonCoroutine() {
    tracker.trackMatomoEvent("individualOverdraftActivation", "click", "activateButton")
    // Without a selected overdraft, nothing is sent and progress is never raised; the miss is only
    // logged.
    val overdraft = overdraft ?: run {
        logToCrashReporting(
            "IndividualOverdraftActivationViewModel: onNextButtonClicked with setting null",
            CrashReportLevel.INFO
        )
        return
    }
    progressData.value = true
    try {
        val response = overdraftRepository.linkAccount(
            accountNumber = overdraft.accountNumber,
            settingsId = overdraft.offerId
        )
        // Only the first entry flagged active is used. An empty list or one with no active entry
        // logs the response, rendered through SafeLogSelector, instead of navigating.
        response.firstOrNull { it.active }?.let { newOverdraft ->
            accountNavigation.navigateToIndividualOverdraftSucess(overdraft = newOverdraft)
        } ?: logToCrashReporting(
            "IndividualOverdraftActivationViewModel: no active overdraft after activateOverdraft " +
                "with response ${response.joinToString(
                    transform = SafeLogSelector
                )} ", CrashReportLevel.INFO
        )
    } catch (exception: Custom418InternetException) {
        // Only these two exception types are caught; any other exception propagates after finally
        // resets progress.
        logToCrashReporting(
            "[IndividualOverdraftActivationViewModel] Custom418InternetException",
            CrashReportLevel.INFO
        )
    } catch (remoteError: UnhandledHttpException) {
        logToCrashReporting(
            "[IndividualOverdraftActivationViewModel] UnhandledHttpException",
            CrashReportLevel.INFO
        )
    } finally {
        progressData.value = false
    }
}

/**
 * Runs [activateButtonCoroutine] as the block of a launched job.
 */
internal class ActivateButtonCoroutine(
    private val viewModel: OverdraftActivationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.activateButtonCoroutine()
    }
}
