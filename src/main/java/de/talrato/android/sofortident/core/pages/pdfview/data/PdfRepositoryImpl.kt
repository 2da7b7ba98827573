/*
 * Downloads a PDF from a URL, or reuses a copy already saved for that URL, and returns its Uri
 * wrapped in PdfFile. loadPdfFile stores the permission flag in a field, asks
 * checkFilesWithSameUrl for an earlier copy, and otherwise fetches the file on the IO dispatcher,
 * checks the response, picks a name and calls saveFileContentToExternal. The lookup and the save
 * branch the same way: on Android Q and later they use MediaStore Downloads under a relative
 * subfolder; before Q they use a MediaStore Files row in the public Downloads folder when the flag
 * is set, else the app-specific external Downloads folder. A saved copy is tied to its URL by the
 * DESCRIPTION column or by a hash prefix in its file name, which is how later lookups find it.
 */
package de.talrato.android.sofortident.core.pages.pdfview.data

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.annotation.RequiresApi
import androidx.core.content.contentValuesOf
import de.talrato.android.sofortident.core.pages.pdfview.domain.model.PdfFile
import de.talrato.android.sofortident.core.pages.pdfview.domain.repository.PdfRepository
import de.talrato.android.sofortident.core.shared.api.FileApi
import de.talrato.android.sofortident.core.shared.data.DispatcherManager
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class PdfRepositoryImpl @Inject constructor(
    private val ctx: Context,
    private val dispatcherManager: DispatcherManager,
    private val fileApi: FileApi
) : PdfRepository {

    /**
     * Set on every loadPdfFile call and read only by the pre-Q lookup and save branches, so within
     * one call the lookup and the following save take the same branch.
     */
    private var earlierQPermissionsGrant = false

    /**
     * return already existed file if exists, or null otherwise
     */
    private fun checkFilesWithSameUrl(url: String, fileName: String?): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkFilesWithSameUrlSinceQ(url, fileName)
        } else {
            checkFilesWithSameUrlBeforeQ(url, fileName)
        }
    }

    /**
     * return already existed file if exists, or null otherwise
     */
    private fun checkFilesWithSameUrlAppFolder(url: String): Uri? {
        // Files written by saveFileContentToExternalAppFolder start with this hash, so a prefix
        // match finds a copy for the same URL whatever its name; fileName plays no part here. If
        // listFiles returns null, the result is null.
        val filenameHash = url.toHashCode36()

        val file = getAppDownloadDir().listFiles { _, filename ->
            filename.startsWith(filenameHash)
        }?.firstOrNull()

        return file?.let(Uri::fromFile)
    }

    /**
     * return already existed file if exists, or null otherwise
     */
    private fun checkFilesWithSameUrlBeforeQ(url: String, fileName: String?): Uri? {
        return if (earlierQPermissionsGrant) {
            checkFilesWithSameUrlWithResolver(url, fileName)
        } else {
            checkFilesWithSameUrlAppFolder(url)
        }
    }

    /**
     * return already existed file if exists, or null otherwise
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun checkFilesWithSameUrlSinceQ(url: String, fileName: String?): Uri? {
        // Pairs with a null value are dropped, so a null fileName filters by URL alone. For
        // "report.pdf" the name pattern becomes "report%.pdf", which also matches renamed copies
        // such as "report (2).pdf". If the name has no dot, replaceBeforeLast returns the whole
        // name, so the pattern becomes "%" followed by the name.
        val queryArgs = listOf(
            MediaStore.Downloads.DESCRIPTION to url,
            MediaStore.Downloads.DISPLAY_NAME to fileName?.let { name ->
                val extension = name.replaceBeforeLast('.', "")
                "${name.dropLast(extension.length)}%$extension"
            }
        ).mapNotNull { entry -> entry.second?.let { entry.first to it } }
        // Only the display name uses LIKE; the placeholders are built in queryArgs order, which is
        // the order of the argument array passed below.
        val query = queryArgs
            .joinToString(" AND ") { (type, _) ->
                if (type == MediaStore.Downloads.DISPLAY_NAME) "$type LIKE ?" else "$type = ?"
            }

        return ctx.contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Downloads._ID), // Which columns to return
            query, // WHERE clause.
            queryArgs.map { it.second }.toTypedArray(),  // WHERE clause value substitution
            null
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndex(MediaStore.Downloads._ID)
            // Rows are visited from last to first and the first non-null id wins, so with several
            // matches the last row the resolver returned is used; an empty cursor gives null.
            cursor.moveToFirst()
            (0 until cursor.count)
                .reversed()
                .asSequence()
                .mapNotNull { i ->
                    cursor.moveToPosition(i)
                    if (cursor.isNull(idColumn)) null
                    else cursor.getLong(idColumn)
                }
                .map { id ->
                    ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id)
                }
                .firstOrNull()
        }
    }

    private fun checkFilesWithSameUrlWithResolver(url: String, fileName: String?): Uri? {
        // Same lookup as the Q variant, but against the generic Files collection and with exact
        // equality on the name, so renamed copies like "report (1).pdf" do not match "report.pdf".
        val uri = MediaStore.Files.getContentUri("external")
        val queryArgs = listOf(
            MediaStore.Downloads.DESCRIPTION to url,
            MediaStore.Downloads.DISPLAY_NAME to fileName
        ).mapNotNull { entry -> entry.second?.let { entry.first to it } }
        val query = queryArgs
            .joinToString(" AND ") { (type, _) ->
                "$type = ?"
            }

        return ctx.contentResolver.query(
            uri,
            arrayOf(MediaStore.Downloads._ID), // Which columns to return
            query, // WHERE clause.
            queryArgs.map { it.second }.toTypedArray(),  // WHERE clause value substitution
            null
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndex(MediaStore.Downloads._ID)
            cursor.moveToFirst()
            (0 until cursor.count)
                .reversed()
                .asSequence()
                .mapNotNull { i ->
                    cursor.moveToPosition(i)
                    if (cursor.isNull(idColumn)) null
                    else cursor.getLong(idColumn)
                }
                .map { id ->
                    ContentUris.withAppendedId(uri, id)
                }
                .firstOrNull()
        }
    }

    /**
     * Returns the receiver unchanged unless files in relativePath match the name pattern and at
     * least one of them carries a number in parentheses; then it returns the name with the highest
     * such number plus one.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun String.checkNextFilenameSinceQ(relativePath: String): String {
        // For "report.pdf", extension is ".pdf" and nameWithoutExtension is "report".
        val extension = replaceBeforeLast('.', "")
        val nameWithoutExtension = this.dropLast(extension.length)

        //check name already exists
        return ctx.contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Downloads.DISPLAY_NAME), // Which columns to return
            "${MediaStore.Downloads.DISPLAY_NAME} LIKE ? AND " +
                    "${MediaStore.Downloads.RELATIVE_PATH}=?", // WHERE clause.
            arrayOf("$nameWithoutExtension%$extension", relativePath),  // WHERE clause value substitution
            null   // Sort order.
        )?.use { cursor ->
            (0 until cursor.count)
                .map { i ->
                    cursor.moveToPosition(i)
                    // Only names containing "(" and ")" count. For "report (2).pdf", dropping
                    // through "(" leaves "2).pdf", and dropping the extension length plus one for
                    // ")" leaves "2", giving "report (3).pdf". Middles that don't parse as an
                    // integer are skipped.
                    cursor.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME)
                        .let { columnIndex ->
                            cursor.getString(columnIndex)
                        }
                }
                .filter { it.contains("(") and it.contains(")") }
                .mapNotNull { sameFile ->
                    sameFile
                        .drop(sameFile.indexOf("(") + 1)
                        .dropLast(extension.length + 1)
                        .toIntOrNull()
                }
                .maxOrNull()
                ?.let { index ->
                    "$nameWithoutExtension (${index + 1})$extension"
                }
        } ?: this
    }

    private fun filenameForAppFolder(url: String, fileName: String): String {
        val filenameHash = url.toHashCode36()
        // The "<hash>_" prefix is what checkFilesWithSameUrlAppFolder matches on.
        return "${filenameHash}_$fileName"
    }

    /**
     * getExternalFilesDir can return null, and the !! then throws NullPointerException.
     */
    private fun getAppDownloadDir(): File =
        makeDownloadDir(ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!)

    /**
     * Used only to build the DATA path in the pre-Q resolver branch.
     */
    private fun getPublicDownloadDir(): File =
        makeDownloadDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)!!)

    private fun guessFileName(contentDisposition: String?): String? {
        if (contentDisposition == null) return null

        // Group 1 captures an optional opening quote and \1 requires the same closing quote; group
        // 2 is the name. For `attachment; filename="a/b.pdf"` group 2 is "a/b.pdf", and stripping
        // path parts leaves "b.pdf". A header without filename gives null.
        return Regex(CONTENT_DISPOSITION_FILENAME_PATTERN, RegexOption.IGNORE_CASE)
            .matchEntire(contentDisposition)?.groupValues?.get(2)
            ?.substringAfterLast('/')
            ?.substringAfterLast('\\')
            ?.let { filename ->
                val defaultExtension: String =
                    MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(MIMETYPE_PDF)
                        ?.let { ".$it" }.orEmpty() // Default extension

                // With ".pdf" as default, "b" becomes "b.pdf" and "B.PDF" is kept because the
                // check ignores case. If MimeTypeMap knows no extension, the default is empty,
                // every name ends with it and is kept as is.
                if (filename.endsWith(defaultExtension, true)) filename
                else "$filename$defaultExtension"
            }
    }

    /**
     * mkdirs' result is not checked; the File is returned whether the folder was created or
     * already existed.
     */
    private fun makeDownloadDir(downloadDir: File): File =
        File(downloadDir, "check24").apply {
            mkdirs()
        }

    /**
     * download into external storage dir and return downloaded file
     */
    private fun saveFileContentToExternal(
        url: String,
        fileName: String,
        body: ResponseBody
    ): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveFileContentToExternalSinceQ(url, fileName, body)
        } else {
            saveFileContentToExternalBeforeQ(url, fileName, body)
        }
    }

    /**
     * download into app specific external storage and return downloaded file
     */
    private fun saveFileContentToExternalAppFolder(
        url: String,
        fileName: String,
        body: ResponseBody
    ): Uri {
        val downloadDir = getAppDownloadDir()
        val file = File(downloadDir, filenameForAppFolder(url, fileName))
        // On any failure the partial file is deleted before rethrowing, so a truncated file is not
        // later found by the hash-prefix lookup.
        try {
            file.outputStream().use { outputStream ->
                body.byteStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            file.delete()
            throw e
        }
        return Uri.fromFile(file)
    }

    /**
     * download into external storage dir and return downloaded file
     */
    private fun saveFileContentToExternalBeforeQ(
        url: String,
        fileName: String,
        body: ResponseBody
    ): Uri {
        return if (earlierQPermissionsGrant) {
            saveFileContentToExternalWithResolver(url, fileName, body)
        } else {
            saveFileContentToExternalAppFolder(url, fileName, body)
        }
    }

    /**
     * download into external storage dir and return downloaded file
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveFileContentToExternalSinceQ(
        url: String,
        fileName: String,
        body: ResponseBody
    ): Uri {
        // Also passed to checkNextFilenameSinceQ, so numbering only considers files in this same
        // subfolder.
        val relativePath = "${Environment.DIRECTORY_DOWNLOADS}/check24/"

        val actualFileName = fileName.checkNextFilenameSinceQ(relativePath)

        // DESCRIPTION holds the URL that checkFilesWithSameUrlSinceQ queries later. IS_PENDING 1
        // keeps the entry hidden from other apps until its content is written.
        val downloadDetails = contentValuesOf(
            MediaStore.Downloads.DESCRIPTION to url,
            MediaStore.Downloads.DISPLAY_NAME to actualFileName,
            MediaStore.Downloads.MIME_TYPE to MIMETYPE_PDF,
            MediaStore.Downloads.DOWNLOAD_URI to url,
            MediaStore.Downloads.RELATIVE_PATH to relativePath,
            MediaStore.Downloads.IS_PENDING to 1
        )
        val contentResolver = ctx.contentResolver
        // insert returning null makes the !! throw NullPointerException.
        val resultUri: Uri = contentResolver
            .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, downloadDetails)!!

        contentResolver.openOutputStream(resultUri)?.use { outputStream ->
            body.byteStream().use { inputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        // Clearing IS_PENDING publishes the entry; the update resends every value in
        // downloadDetails, not only this flag.
        downloadDetails.put(MediaStore.Downloads.IS_PENDING, 0)
        contentResolver.update(resultUri, downloadDetails, null, null)

        return resultUri
    }

    private fun saveFileContentToExternalWithResolver(
        url: String,
        fileName: String,
        body: ResponseBody
    ): Uri {
        val downloadDir = getPublicDownloadDir()

        // DATA gives the entry an explicit path in the public Downloads subfolder; DESCRIPTION and
        // DISPLAY_NAME are the columns checkFilesWithSameUrlWithResolver compares.
        val downloadDetails = contentValuesOf(
            MediaStore.Downloads.DESCRIPTION to url,
            MediaStore.Downloads.DISPLAY_NAME to fileName,
            MediaStore.Downloads.MIME_TYPE to MIMETYPE_PDF,
            MediaStore.Files.FileColumns.DATA to File(downloadDir, fileName).absolutePath
        )
        // If the resolver refuses the row, the file is written to the app folder instead so the
        // caller still gets a Uri.
        val uri = ctx.contentResolver.insert(MediaStore.Files.getContentUri("external"), downloadDetails)
            ?: return saveFileContentToExternalAppFolder(url, fileName, body)

        //Write File
        try {
            ctx.contentResolver.openOutputStream(uri)?.use { outputStream ->
                body.byteStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            // Removing the row keeps a failed write from being matched by URL on a later call.
            ctx.contentResolver.delete(uri, null, null)
            throw e
        }

        return uri
    }

    private fun String.toHashCode36(): String {
        // A negative hash gives a leading '-' in base 36; e.g. -12 becomes "-c" and then "Mc", so
        // prefixes contain only letters and digits.
        return this.hashCode().toString(36).replace('-', 'M')
    }

    override suspend fun loadPdfFile(
        url: String,
        fileName: String?,
        earlierQPermissionsGrant: Boolean
    ): PdfFile {
        // Set before the lookup so both the lookup and any save in this call use this call's
        // choice.
        this.earlierQPermissionsGrant = earlierQPermissionsGrant

        // The lookup runs before withContext, so it runs on the caller's dispatcher, not IO.
        val existedFileUri = checkFilesWithSameUrl(url, fileName)
        if (existedFileUri != null) {
            // return existed file
            return PdfFile(existedFileUri)
        }

        return withContext(dispatcherManager.IO) {

            logCrashReportingMessage(
                "PdfViewer: Load pdf from network in ${Thread.currentThread().name} thread, with ${dispatcherManager.IO}"
            )
            val response = fileApi.getFile(url)
            logCrashReportingMessage("PdfViewer: Pdf file has been loaded")
            // Any unsuccessful status stops here with the response message, before headers or body
            // are read.
            if (!response.isSuccessful) throw IOException(response.message())

            val contentDisposition = response.headers().get(CONTENT_DISPOSITION)
            val contentType = response.headers().get(CONTENT_TYPE)
            // startsWith lets values like "application/pdf; charset=binary" pass; a missing header
            // makes the check false and throws.
            if (contentType?.startsWith(MIMETYPE_PDF) != true) {
                throw UnsupportedOperationException("the contentType `$contentType` is not supported")
            }
            // Priority: the caller's fileName as given, then the Content-Disposition name cut to
            // 127 characters, then URLUtil's guess from URL and header, also cut to 127.
            val extractedFileName = (
                    fileName
                        ?: guessFileName(contentDisposition)?.take(FILENAME_MAX_LENGTH)
                        ?: URLUtil.guessFileName(url, contentDisposition, MIMETYPE_PDF)
                            .take(FILENAME_MAX_LENGTH)
                    )

            // Writing the body happens inside the IO context, and the returned Uri depends on the
            // branch taken in saveFileContentToExternal.
            PdfFile(saveFileContentToExternal(url, extractedFileName, response.body()!!))
        }
    }

    companion object {
        private const val MIMETYPE_PDF = "application/pdf"
        /**
         * Applied only to names derived from the response or URL, never to a caller-supplied
         * fileName.
         */
        private const val FILENAME_MAX_LENGTH = 127
        private const val CONTENT_TYPE = "Content-Type"
        private const val CONTENT_DISPOSITION = "Content-Disposition"
        private const val CONTENT_DISPOSITION_FILENAME_PATTERN = ".*?filename\\s*=\\s*(\"?)([^\"]*)\\1.*"
    }
}
