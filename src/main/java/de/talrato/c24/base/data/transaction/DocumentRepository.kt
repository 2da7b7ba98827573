/*
 * Downloads a transfer confirmation PDF from the middleware into the app's cache directory and
 * returns the file, or null on any failure. The body runs inside runInApplicationScope: the folder
 * is prepared on the IO dispatcher, then the file cache downloads into the chosen file. Failures
 * are reported to a crash reporter resolved by get() from the global Koin container that getKoin
 * returns.
 */
package de.talrato.c24.base.data.transaction

import android.app.Application
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.navigation.runInApplicationScope
import de.talrato.c24.base.network.FileCache
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.signup.composables.promocodeBottomSheet.withContext
import java.io.File
import java.io.IOException
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * Repository that is responsible for handling the transaction confirmation PDF document.
 */
public class DocumentRepository(
    private val schedulerProvider: CoroutineDispatchers,
    private val downloader: FileCache,
    private val application: Application,
    private val middlewareUrl: String,
) : TransactionStore, KoinComponent {

    /**
     * Downloads the confirmation PDF for the given confirmation id into the internal cache
     * folder. Returns the file, or null if the download failed.
     */
    override suspend fun updateTransactionValues(
        confirmationId: String,
        transactionId: String,
    ): File? = runInApplicationScope {
        return@runInApplicationScope try {
            val cacheFile = withContext(schedulerProvider.ioDispatcher) {
                // File joins the leading-slash child as a subpath of the cache dir, not as an
                // absolute path.
                val cacheFolder = File(application.cacheDir, "/documents/")

                // Throws when the path exists but is not a directory, or is missing and mkdir
                // fails; mkdir creates no missing parents.
                if (cacheFolder.exists() && !cacheFolder.isDirectory ||
                    !cacheFolder.exists() && !cacheFolder.mkdir()
                ) {
                    throw IOException("Cannot create internal cache folder for /documents/")
                }

                // The file name depends only on the transaction id, so a repeat download for the
                // same id targets the same path.
                File(cacheFolder, "Examplebank_Überweisungsbestätigung_$transactionId.pdf")
            }
            // Example: confirmationId abc gives /api/money-transfer-confirmation/abc/, which is
            // appended to middlewareUrl unchanged.
            val downloadUrl =
                String.format("/api/money-transfer-confirmation/%s/", confirmationId)

            downloader.resolveFile(middlewareUrl + downloadUrl, cacheFile)
            cacheFile
        } catch (e: Exception) {
            // Any exception, including the IOException above, is logged here and turned into a
            // null result instead of propagating.
            CrashLogHelper.logWithDefaults(
                crashReporter = get(),
                message = "[DocumentRepository] download failed because $e"
            )
            null
        }
    }

    /**
     * get() calls, such as the crash reporter lookup, resolve against the globally started Koin
     * instance.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
