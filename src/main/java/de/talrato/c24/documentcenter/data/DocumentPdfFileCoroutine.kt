/*
 * Builds, without creating the file, a PDF path in the documents cache named prefix, underscore
 * and the date to the minute, so two calls within one minute give the same path.
 */
package de.talrato.c24.documentcenter.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import java.io.File
import java.util.Date

internal class DocumentPdfFileCoroutine(
    val repository: DocumentRepository2,
    val fileNamePrefix: String,
    val date: Date
) {
    operator fun invoke(): File = File(
        DocumentRepository2.getDocumentsDir(repository),
        "${fileNamePrefix}_${formatGermanDate("dd.MM.yyyy HH:mm", date)}.pdf"
    )
}
