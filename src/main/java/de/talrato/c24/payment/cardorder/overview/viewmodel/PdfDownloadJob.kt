/*
 * Downloads a PDF through the view model's pdfRepository and opens the file's absolute path in the
 * PDF viewer. The view model's loading LiveData is set for the whole download.
 */
package de.talrato.c24.payment.cardorder.overview.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel

class PdfDownloadJob(
    private val viewModel: CardOrderOverviewViewModel,
    private val pdfUrl: String,
    private val fileName: String,
) {
    suspend fun download() {
        try {
            viewModel.loading.setValue(true)
            val document = viewModel.pdfRepository.downloadPdfDocument(pdfUrl, fileName)
            val path = document?.absolutePath
            // If the repository returns no document, or the document has no path, nothing opens.
            // Only an INFO crash report that names the file is written.
            if (path != null) {
                viewModel.navigationDelegate.navigateToPDFViewer(path, null, fileName, fileName)
            } else {
                viewModel.logToCrashReporting(
                    "$fileName could not be downloaded",
                    CrashReportLevel.INFO
                )
            }
        } finally {
            viewModel.loading.setValue(false)
        }
    }

}
