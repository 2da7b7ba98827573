/*
 * Looks up a year's PDF in the directory the repository caches under "entgeltaufstellung" and
 * returns it only when it exists as a regular file, otherwise null.
 */
package de.talrato.c24.base.pdf.data

import java.io.File

class SalaryStatementFileFetcher internal constructor(private val repository: PdfRepositoryImpl2, private val year: String) {
    @Suppress("TooGenericExceptionThrown", "MemberVisibilityCanBePrivate")
    suspend operator fun invoke(): File? {
        val dir = repository.cacheDocument("entgeltaufstellung")
        val fileName = "Entgeltaufstellung_$year.pdf"
        val file = File(dir, fileName)
        return file.takeIf { it.exists() && it.isFile }
    }
}
