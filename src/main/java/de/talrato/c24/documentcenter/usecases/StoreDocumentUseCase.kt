/*
 * Downloads a named document and returns the local file, or null.
 */
package de.talrato.c24.documentcenter.usecases

import de.talrato.c24.documentcenter.data.DocumentRepository
import java.io.File
import java.util.Date

class StoreDocumentUseCase(private val documentsRepository: DocumentRepository) {
    suspend fun storeDocument(fileName: String, lastModifiedDate: Date): File? {
        // On null, returns before the URL lookup below runs.
        val file = documentsRepository.downloadDocument(fileName, lastModifiedDate) ?: return null

        documentsRepository.getDocumentUrl(fileName)

        return file
    }
}
