package de.talrato.c24.account.pages.overdraft.activationInformation.viewModel

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

import kotlinx.coroutines.launch

/**
 * Reads the lateinit settingsId and accountNumber, so call only after onCreate assigned them.
 */
fun OverdraftActivationInformationViewModel.showDocument(
    trackingScreen: String
) {
    viewModelScope.launch {
        getTracker().trackMatomoEvent("overdraftInformation", "click", "consumerCreditInformation")
        try {
            _loading.value = true
            val file = loadDocumentFile(
                isManualAccount = isManualAccount,
                trackingScreen = trackingScreen,
                settingsId = settingsId,
                accountNumber = accountNumber
            )
            // A null file opens no viewer.
            file?.absolutePath?.let {
                navigationDelegate.navigateToPDFViewer(
                    it,
                    null,
                    getApp().getString(R.string.overdraft_info_document_title),
                    trackingScreen
                )
            }
        } finally {
            // Runs on failure or cancellation too, so loading never stays on.
            _loading.value = false
        }
    }
}
