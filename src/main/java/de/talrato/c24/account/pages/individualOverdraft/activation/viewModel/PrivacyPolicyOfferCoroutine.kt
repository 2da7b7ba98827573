package de.talrato.c24.account.pages.individualOverdraft.activation.viewModel

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.documents.DocumentType

/**
 * Coroutine function that is called when the user taps on the quotation determination link.
 * It tracks a MATOMO event, downloads the privacy policy PDF document,
 * and navigates to the PDF viewer with the downloaded document.
 */
@Suppress("RedundantSuspendModifier")
internal suspend fun OverdraftActivationViewModel.privacyPolicyOfferCoroutine() {
    tracker.trackMatomoEvent(
        category = "individualOverdraftActivation",
        action = "click",
        name = "quotationDetermination"
    )

    try {
        // Set before the download and reset in finally. It stays true only while the download
        // runs, even if the download throws.
        errorData.value = true
        val title = app.getString(R.string.privacy_policy)
        val privacyPolicyDocument = pdfRepository
            .downloadPdfDocument(DocumentType.PrivacyPolicy.value, title)
        // A null file or path only logs. No viewer opens and no exception is raised.
        privacyPolicyDocument?.absolutePath?.let { path ->
            navigationDelegate.navigateToPDFViewer(path, null, title, title)
        } ?: logToCrashReporting(
            "IndividualOverdraftActivationViewModel: onOfferClicked with file null",
            CrashReportLevel.INFO
        )
    } finally {
        errorData.value = false
    }
}

/**
 * Runs [privacyPolicyOfferCoroutine] as the block of a launched job.
 */
internal class PrivacyPolicyOfferCoroutine(
    private val viewModel: OverdraftActivationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.privacyPolicyOfferCoroutine()
    }
}
