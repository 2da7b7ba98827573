package de.talrato.c24.account.pages.individualOverdraft.activation.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.crashreporting.CrashReportLevel

/**
 * Coroutine function that is called when the user taps on the download overdraft info button.
 * It tracks a MATOMO event, downloads the SECCI PDF document, and navigates to the PDF viewer if the document is available.
 */
@Suppress("RedundantSuspendModifier")
internal suspend fun OverdraftActivationViewModel.downloadOverdraftInfoCoroutine() {
    tracker.trackMatomoEvent(
        category = "individualOverdraftActivation",
        action = "click",
        name = "downloadSECCIPDFTapped"
    )

    // The local copy lets the null check smart-cast. With no overdraft, only the tracking event is
    // sent.
    val overdraft = overdraft
    if (overdraft == null) return

    try {
        // Held true only while the request runs. finally clears it on success, on a null result
        // and on an exception.
        errorData.value = true
        val fileName = app.getString(R.string.overdraft_info_document_file_name)
        val signedDocument = pdfRepository.requestSignedDocument(
            fileName = fileName,
            accountNumber = overdraft.accountNumber,
            offerId = overdraft.offerId
        )
        // A missing document or path is logged instead of shown. The viewer gets a separate title
        // string plus the requested file name.
        signedDocument?.absolutePath?.let { path ->
            val title = app.getString(R.string.overdraft_info_document_title)
            navigationDelegate.navigateToPDFViewer(path, null, title, fileName)
        } ?: logToCrashReporting(
            "IndividualOverdraftActivationViewModel: onOfferClicked with file null",
            CrashReportLevel.INFO
        )
    } finally {
        errorData.value = false
    }
}

/**
 * Runs [downloadOverdraftInfoCoroutine] as the block of a launched job.
 */
internal class DownloadOverdraftInfoCoroutine(
    private val viewModel: OverdraftActivationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.downloadOverdraftInfoCoroutine()
    }
}
