/*
 * Downloads an external PDF by URL and file name and, on success, opens it in the PDF viewer
 * through the view model's navigation delegate. It can be called directly through invoke() or
 * passed as a suspend block taking a CoroutineScope. Both routes do the same work.
 */
package de.talrato.c24.payment.cardorder.name.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import kotlinx.coroutines.CoroutineScope
import de.talrato.c24.base.crashreporting.CrashReportLevel

class PdfDownloadAction(
    private val viewModel: CardOrderNameOnCardViewModel,
    private val url: String,
    private val fileName: String,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: CardOrderNameOnCardViewModel, url: String, fileName: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, url, fileName)

    suspend operator fun invoke() {
        try {
            viewModel.pdfLoading.value = true
            val downloadedFile = viewModel.pdfRepository.downloadExternalPdfDocument(
                fileName = fileName,
                url = url
            )
            // A null file or path does not throw; it is logged at INFO level and no navigation
            // happens.
            if (downloadedFile?.absolutePath != null) {
                viewModel.navigationDelegate
                    .navigateToPDFViewer(downloadedFile.absolutePath, null, fileName, fileName)
            } else viewModel.logToCrashReporting(
                message = "$fileName could not be downloaded",
                crashReportLevel = CrashReportLevel.INFO
            )
        } finally {
            // Clears pdfLoading even if the download or navigation throws.
            viewModel.pdfLoading.value = false
        }
    }
}
