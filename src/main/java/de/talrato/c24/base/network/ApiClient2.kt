/*
 * Downloads a remote file into a caller-supplied local file for the FileCache contract.
 * resolveFile uses the injected OkHttpClient with an Authorization token and an optional list of
 * cache URLs; it logs failures and returns null. verify streams an unauthenticated
 * HttpURLConnection into the file; on failure it reports a localized network error, logs it and
 * rethrows. New Relic wrappers build both connections, and each method blocks the calling thread
 * until the transfer ends.
 */
package de.talrato.c24.base.network

import android.content.Context

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.util.ActionHandler
import de.talrato.c24.base.util.TokenHolder

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

import okhttp3.OkHttpClient
import okhttp3.Request

import okio.buffer
import okio.sink

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ApiClient2Impl(
    private val crashUtils: CrashReporter,
    private val context: Context,
    private val errorHandler: ActionHandler,
    private val tokenHolder: TokenHolder,
    private val okHttpClient: OkHttpClient,
) : FileCache, KoinComponent {

    /**
     * Gives back targetFile only after a successful response has been written; a non-2xx status or
     * any exception ends in null.
     */
    override fun resolveFile(
        pageUrl: String,
        targetFile: File,
        urls: List<String>?,
    ): File? {
        try {
            val builder = Request.Builder().url(pageUrl).addHeader("Authorization", tokenHolder.getToken())
            if (urls != null) {
                // For example, ["a", "b"] is sent as "a;b"; ClearCacheInterceptor splits it on
                // ";", strips the header before sending and removes those paths from the cache
                // once the response succeeds.
                builder.addHeader("HEADER-CLEAR-CACHE-URLS", urls.joinToString(";"))
            }
            val request = OkHttp3Instrumentation.build(builder)

            OkHttp3Instrumentation.newCall(okHttpClient, request).execute().use { response ->
            if (response.isSuccessful) {
                // Old content is discarded first; if the body is null the file stays empty but is
                // still returned.
                if (targetFile.exists()) targetFile.delete()
                targetFile.createNewFile()

                val fileOut = targetFile.sink().buffer()

                try {
                    response.body?.let { fileOut.writeAll(it.source()) }
                } catch (e: Exception) {
                    // A partly written file is removed before the exception reaches the outer
                    // catch, which logs it and yields null.
                    targetFile.delete()
                    throw e
                } finally {
                    fileOut.close()
                }
                return targetFile
            }
            }
        } catch (e: Exception) {
            // the crash reporter is resolved through Koin here
            CrashLogHelper.logWithDefaults(get<CrashReporter>(), "[FileDownloader] ${e.message}")
        }

        return null
    }

    @Throws(IOException::class)
    override fun verify(file: File, url: String): Boolean {
        CrashLogHelper.logWithDefaults(crashUtils, "downloadFile from $url, into ${file.absolutePath}")
        var output: OutputStream? = null
        var input: InputStream? = null
        var connection: HttpURLConnection? = null
        try {
            // The cast only holds for http or https URLs; any other scheme throws here and goes
            // through the catch branch.
            connection = URLConnectionInstrumentation.openConnection(URL(url).openConnection()) as HttpURLConnection

            connection.connect()

            // a response other than HTTP 200 OK is only logged
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                CrashLogHelper.logWithDefaults(
                    crashUtils,
                    "Server returned HTTP " + connection.responseCode
                        + " " + connection.responseMessage,
                )
            }

            CrashLogHelper.logWithDefaults(crashUtils, "start download")
            // For error status codes getInputStream throws, so such responses reach the catch
            // branch rather than being written.
            input = connection.getInputStream()
            if (input != null) {
                // output stream to write file
                output = FileOutputStream(file, false)
                val data = ByteArray(4096)
                var count: Int
                // read returns -1 at end of stream; a 10,000-byte body is copied as 4096, 4096 and
                // 1808 bytes.
                while (input.read(data).also { count = it } >= 1) {
                    output.write(data, 0, count)
                }
            }
        } catch (e: Exception) {
            val error = ErrorData(
                context.getString(R.string.network_error),
            )

            errorHandler.handleAction(error)
            CrashLogHelper.logWithDefaults(crashUtils, "FileDownloader failed" + e.message, CrashReportLevel.ERROR)

            // The user-facing error has already been dispatched, so callers get the exception only
            // for their own handling.
            throw e
        } finally {
            // The nested finally blocks still close the input and disconnect when closing the
            // output fails. Close errors are only logged, so they never replace an exception
            // already propagating.
            try {
                try {
                    output?.close()
                } finally {
                    try {
                        input?.close()
                    } finally {
                        connection?.disconnect()
                    }
                }
            } catch (e: Exception) {
                CrashLogHelper.logWithDefaults(crashUtils, "FileDownloader failed${e.message}", CrashReportLevel.ERROR)
            }
        }
        // Reports presence only, so a file left by an earlier run or an empty write also counts as
        // true.
        return file.exists()
    }
}
