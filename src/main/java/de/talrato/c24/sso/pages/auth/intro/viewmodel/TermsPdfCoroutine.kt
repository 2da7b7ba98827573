/*
 * Logs a click event, then downloads the terms PDF under its localized title. The file's path goes
 * to the PDF viewer, with that title as both title arguments. A null download result is only
 * logged to crash reporting at INFO level, so no viewer opens.
 */
package de.talrato.c24.sso.pages.auth.intro.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.c24.bankapp.R
import java.io.File

class TermsPdfCoroutine(
    private val viewModel: SsoIntroViewModel,
) {
    suspend operator fun invoke() {
        val httpUrl = "https://api.documents.example/api/documents/contract_recognition_terms/download/"
        trackEvent(viewModel.tracker, "ssoActivationFlowStart", "click", "readAdditionalC24TermsOfConditions")
        val title = viewModel.app.getString(R.string.sso_overview_contract_toc_title)
        // No try block wraps the download, so any exception it throws reaches the caller.
        when (val pdf = viewModel.pdfRepository.downloadPdfDocument(httpUrl, title)) {
            null -> viewModel.logToCrashReporting(
                message = "SsoOverviewViewModel: Nutzungsbedingungen pdf was not downloaded",
                crashReportLevel = CrashReportLevel.INFO,
            )

            else -> viewModel.navigationDelegate.navigateToPDFViewer((pdf as File).absolutePath, null, title, title)
        }
    }
}
