/*
 * Opens the overdraft information PDF from the view model and wraps that action as a suspend
 * function. showDocument launches in viewModelScope and shows a loading state while
 * loadDocumentFile resolves the file. It then navigates to the PDF viewer if a path exists, and
 * ShowDocumentContinuation simply forwards to it.
 */
package de.talrato.c24.account.pages.overdraft.activationInformation.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

import kotlinx.coroutines.launch

fun OverdraftActivationInformationViewModel.showDocument(
    trackingScreen: String
) {
    // The click is tracked before loading, so it counts even when no file comes back.
    viewModelScope.launch {
        getTracker().trackMatomoEvent("overdraftInformation", "click", "consumerCreditInformation")
        // The finally block clears loading even when loadDocumentFile throws; the exception still
        // ends the coroutine.
        try {
            _loading.value = true
            val file = loadDocumentFile(
                isManualAccount = isManualAccount,
                trackingScreen = trackingScreen,
                settingsId = settingsId,
                accountNumber = accountNumber
            )
            // A null file or path skips navigation with no message to the user.
            file?.absolutePath?.let {
                navigationDelegate.navigateToPDFViewer(
                    it,
                    null,
                    getApp().getString(R.string.overdraft_info_document_title),
                    trackingScreen
                )
            }
        } finally {
            _loading.value = false
        }
    }
}

/**
 * Runs [showDocument] as the block of a launched job.
 */
internal class ShowDocumentContinuation(
    private val viewModel: OverdraftActivationInformationViewModel,
    private val trackingScreen: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and showDocument starts its own coroutine in viewModelScope, so invoke
     * returns without waiting for the document.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showDocument(trackingScreen)
    }
}
