package de.talrato.c24.payment.cardorder.name.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel

class PdfDownloadAction(
    private val viewModel: CardOrderNameOnCardViewModel,
    private val url: String,
    private val fileName: String,
) {
    suspend operator fun invoke() {
        try {
            viewModel.pdfLoading.value = true
            val downloadedFile = viewModel.pdfRepository.downloadPdfDocument(
                urlPath = url,
                fileName = fileName
            )
            // A null file or path only logs at INFO level, and no navigation happens.
            if (downloadedFile?.absolutePath != null) {
                viewModel.navigationDelegate
                    .navigateToPDFViewer(downloadedFile.absolutePath, null, fileName, fileName)
            } else viewModel.logToCrashReporting(
                message = "$fileName could not be downloaded",
                crashReportLevel = CrashReportLevel.INFO
            )
        } finally {
            // Runs even when the download throws, so the PDF loading flag never stays on.
            viewModel.pdfLoading.value = false
        }
    }
}
