/*
 * Looks up a statement document for an account and statement type and returns its absolute path.
 */
package de.talrato.c24.base.pdf.usecase

import de.talrato.c24.base.pdf.data.PdfDataSource

class PdfFileUseCase(
    private val pdfRepository: PdfDataSource
) {

    suspend fun loadPdfFile(
        accountId: String,
        statementType: String
    ): String? {
        val targetFile = pdfRepository.requestStatementDocument(accountId, statementType)

        // A missing document yields null.
        return targetFile?.let { file -> file.absolutePath } ?: return null
    }
}
