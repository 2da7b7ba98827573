/*
 * Downloads one month's pocket account statement PDF through the repository's service into the
 * directory it provides for the year and account, and returns the written file or null; any
 * failure is reported, logged and rethrown.
 */
package de.talrato.c24.base.pdf.data

import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.ErrorData
import java.io.File

class DownloadPocketAccountStatement(
    private val repository: PdfRepositoryImpl2,
    private val monthIndex: Int,
    private val monthLabel: String,
    private val isSigned: Boolean,
    private val year: Int,
    private val pocketAccountId: String,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): File? =
        with(repository) {
            // monthIndex is zero-based, so index 0 is formatted as month 1.
            val formattedMonthNumber =
                twoDigitFormat.format(monthIndex + 1)
            val filenamePrefix = monthLabel.removeSuffix(".pdf")

            try {
                val outputDirectory = downloadStatementFile(year, pocketAccountId, isPocket = true)
                // For a label "May.pdf" with isSigned true, the name becomes
                // "May_provisionally.pdf".
                val outputFileName =
                    "$filenamePrefix${if (isSigned) "_provisionally" else ""}.pdf"
                val outputFile = File(outputDirectory, outputFileName)
                // Removes any earlier copy so the exists check below cannot return a stale file.
                outputFile.delete()

                val response = pdfService.requestAvailablePocketAccountStatements(
                    headerBearer = tokenReceiver.getToken(),
                    accountNumber = pocketAccountId,
                    year = year,
                    formattedMonthNumber,
                )

                if (response.isSuccessful) {
                    handleDownloadedFile(response, outputFile)
                    outputFile.takeIf { it.exists() }
                } else {
                    // A failed HTTP response yields null without reporting an error.
                    null
                }
            } catch (error: Exception) {
                errorHandler.handleAction(ErrorData(errorMessage = context.getString(R.string.network_error)))
                crashUtils.logWithDefaults("downloadPocketAccountStatement failed:$error", CrashReportLevel.ERROR)
                // Rethrown after reporting, so callers still see the failure.
                throw error
            }
        }
}
