package de.talrato.c24.documentcenter.data

import de.talrato.c24.base.util.ClassFilteredFlow
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.util.Date

/**
 * Source form of the document storage contract: documents are fetched per year into the database
 * and observed from there; single documents are downloaded into the cache.
 */
interface DocumentRepository {
    suspend fun clearCache()

    suspend fun deleteDocument(documentId: String)

    /** Null when the document is already downloading or the download fails. */
    suspend fun downloadDocument(url: String, date: Date): File?

    suspend fun fetchDocumentList(startCounter: String): Any?

    val downloadManager: ClassFilteredFlow<DocumentListFilters>

    fun getFilters(): DocumentListFilters?

    /** Marks the stored document as read. */
    suspend fun getDocumentUrl(documentId: String)

    fun getDocuments(year: String): Flow<*>

    suspend fun fetchDocuments(year: String): Any?

    suspend fun refreshDocuments()

    /** How many documents are stored, over all years. */
    suspend fun countDocuments(): Int = 0

    /** The stored document with [documentId], or null. */
    suspend fun getDocument(documentId: String): DocumentEntity? = null
}
