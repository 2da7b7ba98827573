/*
 * Downloads one document's file, reusing a non-empty file already on disk. The cached-file lookup
 * and the target-path lookup run on the IO dispatcher. The entity's isDownloading flag is set
 * before a network fetch and cleared after it or on any exception, and each failure returns null.
 */
package de.talrato.c24.documentcenter.data

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinScopeComponent
import java.io.File
import java.util.Date

/**
 * Handles downloading a single document, reusing a cached non-empty file when one exists.
 */
internal class DownloadDocumentCoroutine(
    private val repository: DocumentRepository2,
    private val documentId: String,
    private val cutoffDate: Date
) {

    suspend operator fun invoke(): File? {
        val existing = repository.documentDao.getDocumentById(documentId)
        // A set flag stops this call before any disk or network work.
        if (existing?.isDownloading == true) {
            CrashLogHelper.logMessage(
                crashReporter,
                message = "[DocumentRepository] document is already downloading"
            )
            return null
        }
        return try {
            val cachedFiles = withContext(repository.schedulerProvider.io()) {
                CachedDocumentFileFinder(repository, documentId)()
            }
            // Drop cached files that are not stamped with the cutoff date
            cachedFiles.forEach {
                // The string is rebuilt for each file, and a file matches when the cutoff text
                // appears anywhere in its name.
                val cutoffDateString = formatGermanDate("dd.MM.yyyy HH:mm", cutoffDate).toString()
                if (!it.name.contains(cutoffDateString)) it.delete()
            }
            val file = withContext(repository.schedulerProvider.io()) {
                DocumentPdfFileCoroutine(repository, documentId, cutoffDate)()
            }
            // An empty file is treated as missing and is downloaded again.
            if (file.exists() && file.length() > 0L) return file

            val doc = existing
            val docUrl = doc?.url
            if (doc == null || docUrl == null) return null

            // Persisting the flag before the fetch makes an overlapping call return null at the
            // check above.
            repository.documentDao.insertOne(doc.copy(isDownloading = true))
            // The URL is middlewareUrl joined directly with the entity's relative url.
            val resolvedFile = repository.downloader.resolveFile(
                fileUrl = "${repository.middlewareUrl}$docUrl",
                pdfFileName = file,
                invalidDirs = listOf(
                    "api/document-center/documents/year/",
                    "api/document-center/filters/"
                )
            )
            repository.documentDao.insertOne(doc.copy(isDownloading = false))
            return resolvedFile
        } catch (e: Exception) {
            CrashLogHelper.logMessage(
                crashReporter,
                message = "[DocumentRepository] download failed because ${e.message}"
            )
            // Uses the entity read at the start, so a failed download does not leave the flag set.
            existing?.let { repository.documentDao.insertOne(it.copy(isDownloading = false)) }
            return null
        }
    }

    /**
     * Resolved on each access: from the repository's Koin scope if the repository is a
     * KoinScopeComponent, otherwise from the global root scope.
     */
    private val crashReporter: CrashReporter
        get() = if (repository is KoinScopeComponent) {
            repository.scope.get()
        } else {
            GlobalContext.get().scopeRegistry.rootScope.get()
        }
}
