/*
 * Loads the Finapi SCA overview for the current reference. It copies response fields into view
 * model state and publishes a type-specific overview model. The loading state goes LOADING first,
 * then SUCCESS or ERROR. A null response clears the repository SCA state, while thrown exceptions
 * only set ERROR.
 */
package de.talrato.c24.sca.pages.finapi.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.sca.data.FinapiConsentSCA
import de.talrato.c24.sca.data.FinapiFundsConfirmationSCA
import de.talrato.c24.sca.data.FinapiTransactionHistorySCA
import de.talrato.c24.sca.pages.base.data.ScaLoadState
import kotlinx.coroutines.CancellationException

internal suspend fun FinapiOverviewViewModel.loadOverviewData() {
    try {
        // LOADING is set before the network call so observers can show progress while
        // updateOverview suspends.
        navigationEvent.value = ScaLoadState.LOADING
        val response = repository.updateOverview(reference)

        if (response != null) {
            // Missing frequency and SCA type fall back to NONE and Undefined, so the branch below
            // always has a value to match.
            frequency = response.frequency ?: Frequency.NONE
            submitPin(response.sender?.iban)
            scaSource = response.source
            sourceLabel = response.merchant
            scaType = response.scaType ?: SCAType.Undefined
            sessionId = response.tppName
        } else {
            navigationEvent.value = ScaLoadState.ERROR
            repository.clearScaState()
            return
        }

        // This branches on the scaType field that was just assigned, not directly on the response.
        when (scaType) {
            SCAType.Payment -> applyPaymentData(response)
            SCAType.FundsConfirmation -> {
                // Each "as String" cast throws if that response field is null. The catch block
                // below turns this into the ERROR state.
                mutableOverviewState.value = FinapiFundsConfirmationSCA(
                    type = SCAType.FundsConfirmation,
                    reference = response.reference,
                    tppName = response.tppName as String,
                    creationDate = response.creationDate as String,
                )
            }
            SCAType.Consent -> {
                mutableOverviewState.value = FinapiConsentSCA(
                    type = SCAType.Consent,
                    reference = response.reference,
                    endDate = response.endDate as String,
                    tppName = response.tppName as String,
                    creationDate = response.creationDate as String,
                )
            }
            SCAType.HistoryAuthorisation -> {
                mutableOverviewState.value = FinapiTransactionHistorySCA(
                    type = SCAType.HistoryAuthorisation,
                    reference = response.reference,
                    accountNumber = response.accountNumber as String,
                    endDate = response.endDate,
                    creationDate = response.creationDate as String,
                )
            }
            else -> {
                // An unrecognised type only logs, and the flow still reaches SUCCESS with no new
                // overview state published.
                crashUtils.logWithDefaults("Unknown SCAType for Finapi SCA was provided", CrashReportLevel.ERROR)
            }
        }
        navigationEvent.value = ScaLoadState.SUCCESS
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        logInfo("[FinapiScaOverviewViewModel]Exception with message " + ex.message)
        navigationEvent.value = ScaLoadState.ERROR
    }
}
