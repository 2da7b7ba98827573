/*
 * Serves as the documents repository: each operation builds a one-off helper bound to this
 * instance and runs it, and the helpers reach the DAO, service, preferences and clock through its
 * public properties. Most suspend operations first switch to the default dispatcher. The count and
 * single-document lookups use the io dispatcher. downloadDocument goes through
 * runInApplicationScope instead. List filters live in the preference store under one fixed key.
 */
package de.talrato.c24.documentcenter.data

import android.app.Application
import de.talrato.c24.base.navigation.runInApplicationScope
import de.talrato.c24.base.network.FileCache
import de.talrato.c24.base.util.ClassFilteredFlow
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenHolder
import java.io.File
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class DocumentRepository2(
    val application: Application,
    val documentDao: DocumentDao,
    val documentService: DocumentService,
    val tokenHolder: TokenHolder,
    val prefsUtil: PreferenceStore,
    val downloader: FileCache,
    val schedulerProvider: CoroutineDispatchers,
    val middlewareUrl: String,
    val calendarProvider: DateProvider
) : DocumentRepository, KoinComponent {

    override suspend fun fetchDocumentList(startCounter: String) =
        withContext(schedulerProvider.defaultDispatcher()) {
            FetchDocumentListCoroutine(this@DocumentRepository2, startCounter)()
        }

    override suspend fun fetchDocuments(year: String) =
        withContext(schedulerProvider.defaultDispatcher()) {
            SyncDocumentsCoroutine(this@DocumentRepository2, year)()
        }

    override fun getDocuments(year: String) =
        documentDao.observeDocumentsByYear(year)

    override suspend fun deleteDocument(documentId: String) =
        withContext(schedulerProvider.defaultDispatcher()) {
            DeleteDocumentCoroutine(this@DocumentRepository2, documentId)()
        }

    override suspend fun clearCache() =
        withContext(schedulerProvider.defaultDispatcher()) {
            ClearCacheCoroutine(this@DocumentRepository2)()
        }

    /**
     * Unlike the other suspend operations, this one does not switch dispatchers itself; the
     * download helper runs inside runInApplicationScope.
     */
    override suspend fun downloadDocument(
        url: String, date: Date
    ) =
        runInApplicationScope {
            DownloadDocumentCoroutine(this@DocumentRepository2, url, date)()
        }

    /**
     * Flow over the same preference key that getFilters reads once, so both look at the same
     * stored DocumentListFilters.
     */
    override val downloadManager: ClassFilteredFlow<DocumentListFilters> =
        prefsUtil.getObjectFlow(DOCUMENT_FILTER_KEY, DocumentListFilters::class)

    override suspend fun refreshDocuments() =
        withContext(schedulerProvider.defaultDispatcher()) {
            RefreshDocumentsCoroutine(this@DocumentRepository2)()
        }

    override suspend fun getDocumentUrl(documentId: String) =
        withContext(schedulerProvider.defaultDispatcher()) {
            MarkDocumentAsReadCoroutine(this@DocumentRepository2, documentId)()
        }

    /**
     * The count and single-document lookups call run() on their helpers rather than invoking them.
     */
    override suspend fun countDocuments(): Int =
        withContext(schedulerProvider.io()) {
            CountDocumentsCoroutine(this@DocumentRepository2).run()
        }

    override suspend fun getDocument(documentId: String): DocumentEntity? =
        withContext(schedulerProvider.io()) {
            GetDocumentCoroutine(this@DocumentRepository2, documentId).run()
        }

    override fun getFilters() = prefsUtil.getObject(DOCUMENT_FILTER_KEY, DocumentListFilters::class)

    companion object {
        private const val DOCUMENT_FILTER_KEY = "document_filter_keys"

        // Resolves to cacheDir/documents, because java.io.File puts the child name under the
        // parent even with a leading slash. Every helper calls this, so the check below runs on
        // each access.
        fun getDocumentsDir(repository: DocumentRepository2) = File(
            repository.application.cacheDir, "/documents/"
        ).apply {
            // Throws if a non-directory already holds the name, or if the folder is missing and
            // mkdir fails; mkdir creates only the last level, so cacheDir itself must exist.
            if ((exists() && !isDirectory) || (!exists() && !mkdir())) {
                throw IOException("Cannot create internal cache folder for /documents/")
            }
        }
    }
}
