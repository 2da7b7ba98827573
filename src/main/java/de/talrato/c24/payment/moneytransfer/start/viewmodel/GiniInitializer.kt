/*
 * Fetches a Gini access token and stores it on the view model. Once a token exists it fires a
 * one-shot navigation event, and sendLabelLiveData is held true for the whole call.
 */
package de.talrato.c24.payment.moneytransfer.start.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class GiniInitializer(
    private val viewModel: MoneyTransferStartViewModel,
) {

    suspend fun initialize() {
        try {
            viewModel.apply {
                sendLabelLiveData.setValueOnMainThread(true)
                accessTokenResponse =
                    photoMoneyTransferRepository.fetchGiniAccessToken()
                // A null token means no navigation, but the field is still overwritten with null.
                if (accessTokenResponse != null) {
                    navigationEvent.setValueOnMainThread(ConsumableValue(Unit))
                }
            }
        } catch (e: Exception) {
            viewModel.logToCrashReporting(
                "initializeGini failed with ${e.localizedMessage}",
                CrashReportLevel.ERROR,
            )
        } finally {
            // Resets the flag whether the fetch succeeded, returned null or threw.
            viewModel.sendLabelLiveData.setValueOnMainThread(false)
        }
    }
}
