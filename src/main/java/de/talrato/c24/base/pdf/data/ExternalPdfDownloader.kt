package de.talrato.c24.base.pdf.data

import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.ErrorData
import java.io.File

class ExternalPdfDownloader(
    private val repository: PdfRepositoryImpl2,
    private val cacheDirectoryExtension: String,
    private val checksum: String
) {

    /**
     * The old file is deleted before downloading, so a failed download leaves no stale copy.
     * Extension "abc" maps to cache/document/abc.pdf.
     */
    suspend operator fun invoke() = try {
        // Determine the file location for storing the PDF
        val pdfFile = File(repository.cacheDocument("document"), "$cacheDirectoryExtension.pdf")

        // Delete any existing file with the same name
        pdfFile.delete()

        // Attempt to download the document and store it in the cache
        if (repository.fileDownloader.verify(pdfFile, checksum)) {
            pdfFile
        } else {
            null
        }
    } catch (exception: Exception) {
        // Any exception, including file errors, shows the network_error message, is logged, and
        // yields null.
        val errorMessage = repository.context.getString(R.string.network_error)
        repository.errorHandler.handleAction(ErrorData(errorMessage))
        val logMessage = "downloadExternalPdfDocument failed:$exception"
        CrashLogHelper.logWithDefaults(repository.crashUtils, logMessage, CrashReportLevel.ERROR)
        null
    }
}
