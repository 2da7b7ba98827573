package de.talrato.c24.base.pdf.data

import android.content.Context
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream

/**
 * Abstract base class responsible for managing the document downloading and caching mechanism
 * for the application. It is designed to handle generic actions such as downloading,
 * storing and resetting of documents.
 */
abstract class GenericDocumentManager(
    val context: Context,
    val crashUtils: CrashReporter,
    val errorHandler: ActionHandler,
    val schedulerProvider: CoroutineDispatchers,
    val prefsUtil: PreferenceStore
) : KoinComponent {

    /**
     * Deletes the file stored for the given key and removes the key from preferences afterwards.
     */
    suspend fun downloadDocument(documentKey: String, cacheDirectoryExtension: String, filename: String) {
        // Key removal runs in finally, so the key is dropped even when the delete throws or the
        // coroutine is cancelled.
        try {
            deleteDownloadedFile(documentKey, cacheDirectoryExtension, filename)
        } finally {
            // Remove the document key from preferences
            prefsUtil.remove(documentKey)
        }
    }

    /**
     * Deletes a downloaded file if the given key exists in preferences.
     * @param documentKey The name of the generated key to be stored in preferences.
     * @param cacheDirectoryExtension The nested directory in which the file is located in the cache.
     * @param filename The name of the file which should be deleted.
     */
    suspend fun deleteDownloadedFile(
        documentKey: String,
        cacheDirectoryExtension: String,
        filename: String
    ) {
        // Checks if the key exists in preferences
        if (prefsUtil.contains(documentKey)) {
            // The lookup only finds an existing file and returns null when it is absent, in which
            // case nothing is deleted or logged.
            val document = downloadExternalPdf(cacheDirectoryExtension, filename)
            document?.let {
                // File.delete reports failure by returning false rather than throwing, so only
                // that case is logged here.
                if (!it.delete()) {
                    CrashLogHelper.logWithDefaults(
                        crashUtils,
                        "[GenericDocumentManager] failed to delete file: $filename",
                        CrashReportLevel.ERROR
                    )
                }
            }
        }
    }

    /**
     * Downloads the document data to the file named [tag] in the given directory.
     * @param documentResponse Directory of the file used to store the document data.
     * @param callback The request delivering the document data.
     * @return The file the data was written to, or null when the write failed.
     */
    suspend fun downloadToFile(
        tag: String,
        documentResponse: File,
        cacheDirectoryExtension: String,
        callback: suspend () -> Response<out ResponseBody?>
    ) = withContext(schedulerProvider.io()) {
        // Exceptions from callback propagate, but write errors are logged inside
        // handleDownloadedFile, which deletes the file then, so a failed write leaves no file.
        // documentResponse is the cache directory; the data goes to the file named [tag] in it.
        val document = File(documentResponse, tag)
        handleDownloadedFile(callback(), document)
        document.takeIf { it.exists() }
    }

    /**
     * Looks up a file in a cached directory.
     * @param cacheDirectoryExtension The extension or directory name in the cache.
     * @param filename The name of the file.
     * @return The file, or `null` if the file does not exist.
     */
    suspend fun downloadExternalPdf(cacheDirectoryExtension: String, filename: String) =
        withContext(schedulerProvider.io()) {
            // Nothing is created here; a missing directory or file simply yields null.
            File(File(context.cacheDir, cacheDirectoryExtension), filename).takeIf { it.exists() }
        }

    /**
     * Creates or retrieves the cache directory based on the provided cache directory extension.
     * @param cacheDirectoryExtension The extension or directory name in the cache.
     * @return The directory where documents are cached.
     */
    suspend fun cacheDocument(cacheDirectoryExtension: String) = withContext(schedulerProvider.io()) {
        // mkdirs returns false when the directory already exists; the result is ignored, so
        // repeated calls are harmless.
        File(context.cacheDir, cacheDirectoryExtension).apply { mkdirs() }
    }

    /**
     * Handles the downloaded file by writing its contents to the specified document file.
     * @param documentResponse The network response containing the file data.
     * @param document The file where the downloaded data will be written.
     */
    fun handleDownloadedFile(
        documentResponse: Response<out ResponseBody?>,
        document: File
    ) {
        // A null body deletes the file without opening it. Otherwise append=false truncates
        // first. On an exception the partly written file is deleted and the error logged, not
        // rethrown.
        try {
            // Get the response body as an input stream
            documentResponse.body()?.byteStream()?.use { inputStream ->
                // Open an output stream to the document file
                FileOutputStream(document, false).use { outputStream ->
                    // Copy data from the input stream to the output stream
                    inputStream.copyTo(outputStream)
                }
            } ?: run {
                document.delete()
                return
            }
        } catch (e: Exception) {
            document.delete()
            // Log an error if an exception occurs
            val logMessage = "handleDownloadedFile failed:$e"
            // The message embeds the exception's toString, including its class name.
            CrashLogHelper.logWithDefaults(crashUtils, logMessage, CrashReportLevel.ERROR)
        }
    }

    /**
     * Resets the document if the stored document date in preferences does not match the provided
     * document date. This function checks the stored date associated with the given `storeKey`.
     * If the date is different from the provided `documentDate`, the existing document is deleted
     * using [deleteDownloadedFile]. Then, regardless of whether the date matches or not, the
     * provided `documentDate` is saved as the new date associated with the `storeKey`.
     * @param storeKey The key in the preferences used to store the document date.
     * @param documentDate The date of the document to be compared with the stored date.
     * @param cacheDirectoryExtension The nested directory in the cache where the file is located.
     * @param filename The name of the file to be deleted if the date does not match.
     */
    suspend fun resetDocumentIfChanged(
        storeKey: String,
        documentDate: String,
        cacheDirectoryExtension: String,
        filename: String
    ) {
        // A never-stored date reads as null and always differs, but deleteDownloadedFile only acts
        // when storeKey already exists in preferences. The date is written in finally, so it is
        // saved even if the delete throws.
        try {
            // Check if the stored date in preferences is different from the provided documentDate
            if (prefsUtil.getString(storeKey, null) != documentDate) {
                // Delete the existing document if the date has changed
                deleteDownloadedFile(storeKey, cacheDirectoryExtension, filename)
            }
        } finally {
            // Store the new documentDate in preferences, regardless of whether it changed or not
            prefsUtil.putString(storeKey, documentDate)
        }
    }

    /**
     * Empty companion object with no members.
     */
    companion object
}
