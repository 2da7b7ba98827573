/*
 * Checks the IBAN text and, if it passes, requests an ident for the current offer and passes the
 * response to handleStartResponse. Rejected input disables the button, and malformed text also
 * shows an error; isLoading is raised around the request and cleared in every outcome.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.util.TextValidator

internal suspend fun SofortIdentIbanViewModel.startSofortIdent() {

    tracker.trackMatomoEvent(
        "1ClickInvestmentRelegiSofortIdentIBAN",
        "click",
        "startSofortIdent"
    )
    val userIbanInput = errorMessage
    val buttonEnabledState = buttonEnabledState
    // Null or blank text, or isProcessing being false, only disables the button and shows no
    // error.
    if (userIbanInput == null || userIbanInput.isBlank() || !isProcessing) {
        buttonEnabledState.value = false
        return
    }
    // The text must pass isValidCode and be at least 15 characters long; a 14-character value
    // fails here even when isValidCode accepts it.
    if (!TextValidator.isValidCode(userIbanInput.toString()) || userIbanInput.length < 15) {
        buttonEnabledState.value = false
        errorMessageState.value =
            textProvider.getString(R.string.sofort_ident_iban_invalid_error)
        return
    }
    isLoading.value = true
    try {
        val offerId = launchSource
        // A missing offer id and a missing start response are both reported
        val handled = offerId?.let {
            startSofortIdentUseCase.repository.requestIdent(
                it,
                userIbanInput.toString()
            )?.let { response ->
                handleStartResponse(response)
                // Unit makes handled non-null exactly when a response came back, whatever
                // handleStartResponse returns.
                Unit
            }
        }
        if (handled == null) {
            logToCrashReporting(
                "offerId is null in [InvestmentSofortIdentIbanViewModel] so user stuck on this screen",
                CrashReportLevel.ERROR
            )
        }
    } catch (e: Exception) {
        handleLoadError(e)
    } finally {
        isLoading.value = false

    }

}
