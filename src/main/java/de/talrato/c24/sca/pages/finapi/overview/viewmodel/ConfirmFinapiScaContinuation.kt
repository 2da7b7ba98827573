/*
 * Handles the confirm click on the Finapi SCA overview. It tracks the click, then either starts
 * PIN or TSP verification or runs the SCA processing confirmation, depending on whether SCA is
 * already marked complete.
 */
package de.talrato.c24.sca.pages.finapi.overview.viewmodel

import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal suspend fun FinapiOverviewViewModel.confirmFinapiSca() {
    tracker.trackMatomoEvent("finapiSCA", "click", "scaFinapiConfirm")
    // When the amount is null, a completed SCA produces no navigation and no error.
    if (scaCompleted) {
        amount?.let { balanceF ->
            // Amounts of 5000 or more need a TAN instead of the PIN
            val transactionSignState = if (balanceF.toDouble() >= 5000) SecretType.TSP else SecretType.PIN
            scaNavigationDelegate.navigateToFinapiScaVerification(
                reference = reference,
                entryPoint = entryPoint,
                sourceLabel = sourceLabel,
                secretType = transactionSignState,
                scaSource = scaSource
            )
        }
    } else {
        // Reached only while scaCompleted is false.
        confirmScaProcessing()
    }
}
