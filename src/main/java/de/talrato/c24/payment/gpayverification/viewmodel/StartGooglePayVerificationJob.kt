/*
 * Confirms Google Pay tokenization for the pending card that loadCardData stored, using the given
 * Activity. On both the missing-card path and the card path, loading is cleared and the view model
 * navigates to verification. An ErrorWrapperException emits the error text and is logged. Any
 * other exception still runs the finally block and then propagates to the caller.
 */
package de.talrato.c24.payment.gpayverification.viewmodel

import android.app.Activity
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.payment.exceptions.ErrorWrapperException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope

suspend fun startGooglePayVerificationJob(
    viewModel: GPayVerificationViewModel,
    activity: Activity,
) {
    // Without a pending card, loading is cleared and the screen still navigates.
    if (viewModel.bankingCard == null) {
        viewModel.state.update { it.copy(isLoading = false) }
        viewModel.navigateToVerification()
        return
    }
    viewModel.bankingCard?.let { card ->
        try {
            viewModel.confirmGPayTokenizationProcessUseCase.activateGooglePayToken(card, activity)
        } catch (e: ErrorWrapperException) {
            // The error is shown to the user before it is logged; neither step rethrows, so the
            // finally block still runs.
            viewModel.events.emit(viewModel.app.getString(R.string.error_content))
            viewModel.logToCrashReporting(
                "Can't get card data ${e.error}",
                CrashReportLevel.ERROR,
            )
        } finally {
            // This runs after success, after a caught error, or after an uncaught exception, so
            // loading is cleared before navigating in each case.
            viewModel.state.update { it.copy(isLoading = false) }
            viewModel.navigateToVerification()
        }
    }
}

/**
 * Runs startGooglePayVerificationJob as a job block.
 */
class StartGooglePayVerificationJob(
    private val viewModel: GPayVerificationViewModel,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startGooglePayVerificationJob(viewModel, activity)
}
