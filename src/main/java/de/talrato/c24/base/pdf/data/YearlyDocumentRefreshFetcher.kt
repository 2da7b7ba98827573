/*
 * Runs the same year check and file lookup as the non-pocket fetcher, but calls
 * downloadStatementFile with isPocket set to true and then returns the named file only when it
 * exists as a regular file.
 */
package de.talrato.c24.base.pdf.data

import de.talrato.c24.base.exceptions.ValidationException
import java.io.File

class YearlyDocumentRefreshFetcher internal constructor(
    private val year: Int,
    private val repository: PdfRepositoryImpl2,
    private val documentType: String,
    private val fileName: String,
) {
    @Suppress("TooGenericExceptionThrown", "MemberVisibilityCanBePrivate")
    suspend operator fun invoke(): File? {
        @Suppress("MagicNumber")
        val startingYear = 1970

        // Invalid years are rejected before any repository call, so a download is never started
        // for them.
        if (year < startingYear) {
            throw ValidationException("Year $year")
        }

        val dir = repository.downloadStatementFile(
            year,
            documentType,
            isPocket = true
        )

        val file = File(dir, fileName)
        return file.takeIf { it.exists() && it.isFile }
    }
}
