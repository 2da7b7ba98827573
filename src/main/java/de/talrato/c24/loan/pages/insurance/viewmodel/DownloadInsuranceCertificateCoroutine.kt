/*
 * Records a certificate download click through the tracker, then flags the shared view model state
 * as downloading; onRetry launches it on viewModelScope.
 */
package de.talrato.c24.loan.pages.insurance.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.flow.update

internal suspend fun ResidualDebtInsuranceViewModel.DownloadInsuranceCertificateCoroutine() {
    tracker.trackMatomoEvent(
        category = "residualDebtInsurancePage",
        action = "click",
        name = "downloadInsuranceCertificate"
    )
    // Only isPdfDownloading changes; every other screen field keeps its value.
    uiState.update { it.copy(isPdfDownloading = true) }
}
